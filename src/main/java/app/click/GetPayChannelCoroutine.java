/*
 * Coroutine body that fetches the payment channels and shows them in a bottom-aligned dialog, with
 * each channel given this product's price. The request body is a JSON object holding language and
 * timestamp, AES-encrypted with the configured body key and sent as the single field vs. The call
 * is enqueued, and the answer reaches the LoginCallback through SimpleResultCallback. Choosing a
 * channel launches CreateOrderCoroutine with this product id and that channel, which continues on
 * to payment. invokeSuspend returns Unit before the network call completes.
 */
package app.click;

import android.util.Log;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.SimpleResultCallback;
import callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.PayChannelDialog;
import state.AppState;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Channel;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.MeActivity$getPayChannel$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class GetPayChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeActivity activity;
    // price is copied onto every channel shown; productId goes to CreateOrderCoroutine once a
    // channel is chosen.
    public final String price;
    public final String productId;
    public final Function1<String, Unit> callback;

    public GetPayChannelCoroutine(MeActivity that, String price, String productId, Function1<? super String, Unit> callback, Continuation<? super GetPayChannelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = that;
        this.price = price;
        this.productId = productId;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes all four values to the new copy; invoke runs that copy at once and returns Unit.
        return (Continuation<Unit>) (Continuation) new GetPayChannelCoroutine(activity, price, productId, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GetPayChannelCoroutine coroutine = (GetPayChannelCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        // The callback is built first and handed to the request only at the end, so none of its
        // code can run before enqueue.
        LoginCallback instance = new LoginCallback() {
            @Override
            public final void onError(String message, String code) {
                Log.i(activity.tag, "getPayChannel " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, Intrinsics.stringPlus("getPayChannel success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                // A null result or a null payload leaves no dialog shown.
                if (json != null) {
                    MeActivity currentActivity = activity;
                    String priceValue = price;
                    String productIdValue = productId;
                    Function1<String, Unit> selectCallback = callback;
                    // Parses the payload as a Channel array; the check throws if the parser
                    // returned null, and toList wraps the array for the dialog.
                    Object channels = AppUtils.fromJson(json, Channel[].class);
                    Intrinsics.checkNotNullExpressionValue(channels, "fromJson(p0.result, Array<Channel>::class.java)");
                    List list = ArraysKt.toList((Object[]) channels);
                    // Every channel gets the same price string before the list is passed to the
                    // dialog.
                    for (Channel channel : (List<Channel>) list) {
                        channel.setPrice(priceValue);
                    }
                    // Passed to PayChannelDialog with the list; when called with a channel string
                    // it checks that the string is non-null and starts CreateOrderCoroutine on
                    // Dispatchers.IO in a new MainScope.
                    Function1 selectedAction = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            String channel = (String) obj;
                            Intrinsics.checkNotNullParameter(channel, "channel");
                            MeActivity selectedActivity = currentActivity;
                            String selectedProductId = productIdValue;
                            MeActivity.Companion companion = MeActivity.companion;
                            Objects.requireNonNull(selectedActivity);
                            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateOrderCoroutine(selectedProductId, selectedActivity, channel, null));
                            return Unit.INSTANCE;
                        }
                    };
                    Intrinsics.checkNotNullParameter(currentActivity, "<this>");
                    PayChannelDialog payChannelDialog = new PayChannelDialog(list, selectedAction);
                    // The dialog is shown first, and only then is the mask colour read from the
                    // activity's resources and applied.
                    CustomDialog dialog = new CustomDialog(payChannelDialog);
                    dialog.setAlign(CustomDialog.ALIGN.BOTTOM);
                    dialog.show();
                    dialog.setMaskColor(currentActivity.getResources().getColor(R.color.mark_color));
                }
            }
        };
        // The inner object holds the configured language and the current time in milliseconds,
        // written as a decimal string.
        JsonObject params = new JsonObject();
        AppState appState = AppState.InstanceHolder.instance;
        params.addProperty("language", appState.config.language);
        params.addProperty("timestamp", "" + System.currentTimeMillis());
        // The inner JSON text is AES-encrypted with appState.config.bodyKey; only this ciphertext,
        // under the key vs, goes into the request body.
        String encrypted = AppUtils.aesEncrypt(params.toString(), appState.config.bodyKey);
        JsonObject params2 = new JsonObject();
        // The outer object is posted as UTF-8 JSON with headers from AccountApi.buildHeaders, and
        // enqueue makes the call asynchronous.
        params2.addProperty("vs", encrypted);
        ((ApiService) ApiClient.InstanceHolder.instance.createService()).payChannel(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2.toString()), AccountApi.buildHeaders()).enqueue(new SimpleResultCallback(instance));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that requests an order for one product and, when the server answers with order
 * JSON, stores the new order id in the activity's SharedViewModel. It then launches
 * CreatePayCoroutine for that order and the chosen channel. invokeSuspend only starts
 * AccountApi.queryProduct and returns Unit at once; all further work happens in the LoginCallback.
 * Errors are logged under the activity's tag and shown as a toast holding the message and code.
 */
package app.click;

import android.util.Log;

import app.account.AccountApi;
import callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Order;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.MeActivity$createOrder$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Product to order, owning activity and payment channel string; create passes all three
    // unchanged to each new copy.
    public final String productId;
    public final MeActivity activity;
    public final String channel;

    public CreateOrderCoroutine(String productId, MeActivity currentActivity, String channel, Continuation<? super CreateOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.productId = productId;
        activity = currentActivity;
        this.channel = channel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateOrderCoroutine(productId, activity, channel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a new copy and returns Unit whatever invokeSuspend returns.
        CreateOrderCoroutine coroutine = (CreateOrderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Rethrows when the coroutine was resumed with a failure, so the request is not sent in
        // that case.
        ResultKt.throwOnFailure(suspendResult);
        AccountApi.queryProduct(productId, new LoginCallback() {
            @Override
            public final void onError(String message, String code) {
                Log.i(activity.tag, "createOrder " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, Intrinsics.stringPlus("createOrder success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                // A null result or a null payload ends the callback after the log line above, with
                // no order stored and no payment started.
                if (json != null) {
                    MeActivity currentActivity = activity;
                    String channelValue = channel;
                    // Parses the payload as an Order; malformed JSON throws here, before the view
                    // model is touched.
                    String orderId = ((Order) AppUtils.fromJson(json, Order.class)).getOrderId();
                    SharedViewModel model = currentActivity.getViewModel();
                    Objects.requireNonNull(model);
                    // Throws if the parsed order id is null, before the field is written.
                    Intrinsics.checkNotNullParameter(orderId, "<set-?>");
                    model.orderId = orderId;
                    // The view model already holds the id when CreatePayCoroutine starts on
                    // Dispatchers.IO in a new MainScope with the same id and channel.
                    BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreatePayCoroutine(orderId, channelValue, currentActivity, null));
                }
            }
        });
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks the server for the product list through AccountApi.redeemCoupon. When
 * at least one product comes back, it starts GetPayChannelCoroutine for the first product, using
 * that product's id and discount price. The body starts the request and returns Unit at once, and
 * the LoginCallback handles the answer. Errors are logged and toasted with their message and code.
 * The channel callback passed on only checks that its argument is non-null.
 */
package app.click;

import android.util.Log;

import app.account.AccountApi;
import callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Product;

import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.MeActivity$getProductList$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class GetProductListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeActivity activity;

    public GetProductListCoroutine(MeActivity currentActivity, Continuation<? super GetProductListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = currentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Rebinds only the activity to the new continuation; invoke runs a fresh copy immediately
        // and returns Unit.
        return (Continuation<Unit>) (Continuation) new GetProductListCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GetProductListCoroutine coroutine = (GetProductListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        AccountApi.redeemCoupon(new LoginCallback() {
            @Override
            public final void onError(String message, String code) {
                Log.i(activity.tag, "getProductList " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, Intrinsics.stringPlus("getProductList success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                // Without a payload the callback stops after logging, and no payment channel
                // request is made.
                if (json != null) {
                    MeActivity currentActivity = activity;
                    // Parses the payload as a Product array; the check throws if the parser
                    // returned null.
                    Object products = AppUtils.fromJson(json, Product[].class);
                    Intrinsics.checkNotNullExpressionValue(products, "fromJson(p0.result, Array<Product>::class.java)");
                    List list = ArraysKt.toList((Object[]) products);
                    // An empty list ends here silently; otherwise only element 0 is used, so with
                    // three products only the first one's id and discount price are passed on.
                    if (!list.isEmpty()) {
                        String productId = ((Product) list.get(0)).getProductId();
                        String discountPrice = ((Product) list.get(0)).getDiscountPrice();
                        // Checks that the string it receives is non-null and returns Unit; it does
                        // nothing else with the value.
                        Function1 ignoreAction = new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                Intrinsics.checkNotNullParameter((String) obj, "it");
                                return Unit.INSTANCE;
                            }
                        };
                        Objects.requireNonNull(currentActivity);
                        // The discount price is the value that GetPayChannelCoroutine copies onto
                        // every channel.
                        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetPayChannelCoroutine(currentActivity, discountPrice, productId, ignoreAction, null));
                    }
                }
            }
        }, "");
        return Unit.INSTANCE;
    }
}

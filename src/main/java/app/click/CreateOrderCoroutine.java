package app.click;

import android.util.Log;

import app.account.AccountApi;
import app.callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Order;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import java.util.Objects;

@t2.e_2(c = "com.sylenor.xiaodong.activity.MeActivity$createOrder$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderCoroutine extends t2.i_2 implements y2.p_2 {
    public final String productId;
    public final MeActivity activity;
    public final String channel;

    public CreateOrderCoroutine(String productId, MeActivity currentActivity, String channel, r2.d_2<? super CreateOrderCoroutine> continuation) {
        super(2, (r2.d_2) continuation);
        this.productId = productId;
        activity = currentActivity;
        this.channel = channel;
    }

    @Override
    public final r2.d_2<n2.i_2> create(Object value, r2.d_2<?> continuation) {
        return (r2.d_2<n2.i_2>) (r2.d_2) new CreateOrderCoroutine(productId, activity, channel, (r2.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CreateOrderCoroutine coroutine = (CreateOrderCoroutine) (Object) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        f.a_2.P(suspendResult);
        // Only productId is sent here; channel is kept for the pay step.
        AccountApi.queryProduct(productId, new LoginCallback() {
            @Override
            public final void onError(String code, String message) {
                Log.i(activity.tag, "createOrder " + code + "  " + message);
                // Errors show a toast and stop the chain, so no order id is stored.
                SplashAdHelper.showToast(code + "  " + message);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, f.a_2.N("createOrder success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                // A success result without a body does nothing: no toast and no pay step.
                if (json != null) {
                    MeActivity currentActivity = activity;
                    String channelValue = channel;
                    String orderId = ((Order) AppUtils.json2Obj(json, Order.class)).getOrderId();
                    SharedViewModel model = currentActivity.getViewModel();
                    Objects.requireNonNull(model);
                    f.a_2.w(orderId, "<set-?>");
                    // The order id goes into the view model before payment starts, so later steps
                    // see the id being paid.
                    model.orderId = orderId;
                    // Each order starts its own CreatePayCoroutine with its own order id and
                    // channel.
                    h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new CreatePayCoroutine(orderId, channelValue, currentActivity, null), 2);
                }
            }
        });
        return n2.i_2.a;
    }
}

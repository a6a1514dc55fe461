package app.click;

import android.util.Log;

import app.account.AccountApi;
import app.callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Product;

import java.util.List;
import java.util.Objects;

@t2.e_2(c = "com.sylenor.xiaodong.activity.MeActivity$getProductList$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class GetProductListCoroutine extends t2.i_2 implements y2.p_2 {
    public final MeActivity activity;

    public GetProductListCoroutine(MeActivity currentActivity, r2.d_2<? super GetProductListCoroutine> continuation) {
        super(2, (r2.d_2) continuation);
        activity = currentActivity;
    }

    @Override
    public final r2.d_2<n2.i_2> create(Object value, r2.d_2<?> continuation) {
        return (r2.d_2<n2.i_2>) (r2.d_2) new GetProductListCoroutine(activity, (r2.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GetProductListCoroutine coroutine = (GetProductListCoroutine) (Object) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        f.a_2.P(suspendResult);
        // The "" passed as the second argument to redeemCoupon is fixed for this call.
        AccountApi.redeemCoupon(new LoginCallback() {
            @Override
            public final void onError(String code, String message) {
                Log.i(activity.tag, "getProductList " + code + "  " + message);
                SplashAdHelper.showToast(code + "  " + message);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, f.a_2.N("getProductList success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                // Neither a null body nor an empty product list gives any toast or dialog.
                if (json != null) {
                    MeActivity currentActivity = activity;
                    Object products = AppUtils.json2Obj(json, Product[].class);
                    f.a_2.v(products, "json2Obj(p0.result, Array<Product>::class.java)");
                    List list = f3.j_2.u0((Object[]) products);
                    if (!list.isEmpty()) {
                        // Only the first product is used; others in the list are ignored.
                        String productId = ((Product) list.get(0)).getProductId();
                        String discountPrice = ((Product) list.get(0)).getDiscountPrice();
                        // This callback discards its argument, so GetPayChannelCoroutine's
                        // callback has no effect here.
                        y2.l_2 ignoreAction = new y2.l_2() {
                            @Override
                            public final Object invoke(Object obj) {
                                f.a_2.w((String) obj, "it");
                                return n2.i_2.a;
                            }
                        };
                        Objects.requireNonNull(currentActivity);
                        // discountPrice goes in as the price, so the channel dialog shows the
                        // discounted price.
                        h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new GetPayChannelCoroutine(currentActivity, discountPrice, productId, ignoreAction, null), 2);
                    }
                }
            }
        }, "");
        return n2.i_2.a;
    }
}

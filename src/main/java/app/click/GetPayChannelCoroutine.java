package app.click;

import android.util.Log;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.SimpleResultCallback;
import app.callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.PayChannelDialog;
import app.state.AppState;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Channel;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.List;
import java.util.Objects;

@t2.e_2(c = "com.sylenor.xiaodong.activity.MeActivity$getPayChannel$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class GetPayChannelCoroutine extends t2.i_2 implements y2.p_2 {
    public final MeActivity activity;
    public final String price;
    public final String productId;
    public final y2.l_2<String, n2.i_2> callback;

    public GetPayChannelCoroutine(MeActivity that, String price, String productId, y2.l_2<? super String, n2.i_2> callback, r2.d_2<? super GetPayChannelCoroutine> continuation) {
        super(2, (r2.d_2) continuation);
        this.activity = that;
        this.price = price;
        this.productId = productId;
        this.callback = (y2.l_2<String, n2.i_2>) callback;
    }

    @Override
    public final r2.d_2<n2.i_2> create(Object obj, r2.d_2<?> continuation) {
        return (r2.d_2<n2.i_2>) (r2.d_2) new GetPayChannelCoroutine(activity, price, productId, callback, (r2.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GetPayChannelCoroutine coroutine = (GetPayChannelCoroutine) (Object) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        f.a_2.P(suspendResult);
        LoginCallback instance = new LoginCallback() {
            @Override
            public final void onError(String code, String message) {
                Log.i(activity.tag, "getPayChannel " + code + "  " + message);
                SplashAdHelper.showToast(code + "  " + message);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, f.a_2.N("getPayChannel success", result == null ? null : result.result));
                String json = result == null ? null : result.result;
                if (json != null) {
                    MeActivity currentActivity = activity;
                    String priceValue = price;
                    String productIdValue = productId;
                    y2.l_2<String, n2.i_2> selectCallback = callback;
                    // The response must be a JSON array of Channel; each channel then gets the
                    // product price.
                    Object channels = AppUtils.json2Obj(json, Channel[].class);
                    f.a_2.v(channels, "json2Obj(p0.result, Array<Channel>::class.java)");
                    List list = f3.j_2.u0((Object[]) channels);
                    for (Channel channel : (List<Channel>) list) {
                        channel.setPrice(priceValue);
                    }
                    // A tap on a channel starts CreateOrderCoroutine with this productId and the
                    // chosen channel.
                    y2.l_2 selectedAction = new y2.l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            String channel = (String) obj;
                            f.a_2.w(channel, "channel");
                            MeActivity selectedActivity = currentActivity;
                            String selectedProductId = productIdValue;
                            MeActivity.Companion companion = MeActivity.companion;
                            Objects.requireNonNull(selectedActivity);
                            h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new CreateOrderCoroutine(selectedProductId, selectedActivity, channel, null), 2);
                            return n2.i_2.a;
                        }
                    };
                    f.a_2.w(currentActivity, "<this>");
                    // The dialog opens with the full list, even when it is empty.
                    PayChannelDialog payChannelDialog = new PayChannelDialog(list, selectedAction);
                    CustomDialog dialog = new CustomDialog(payChannelDialog);
                    dialog.C = 6;
                    dialog.L();
                    dialog.K(currentActivity.getResources().getColor(R.color.mark_color));
                }
            }
        };
        // The request body holds language and a millisecond timestamp, made at call time.
        d1.o_2 params = new d1.o_2();
        AppState appState = AppState.AppStateHolder.INSTANCE;
        params.c("language", appState.state.language);
        params.c("timestamp", "" + System.currentTimeMillis());
        // The inner JSON is passed to AppUtils.aesEncrypt with bodyKey, then sent as the single
        // "vs" field.
        String encrypted = AppUtils.aesEncrypt(params.toString(), appState.state.bodyKey);
        d1.o_2 params2 = new d1.o_2();
        params2.c("vs", encrypted);
        ((ApiService) ApiClient.InstanceHolder.INSTANCE.createService()).payChannel(q3.e0_2.create(q3.x_2.f_3.b("application/json; charset=utf-8"), params2.toString()), AccountApi.buildHeaders()).enqueue(new SimpleResultCallback(instance));
        return n2.i_2.a;
    }
}

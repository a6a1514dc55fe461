package com.sylenor.xiaodong;

import static com.sylenor.xiaodong.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonObject;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.sylenor.xiaodong.activity.MeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.LoginResultCallback;
import app.calc.AppBootstrap;
import app.common.AppUtils;
import app.dialog.AppConfig;
import callback.LoginCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.StandInServer;
import state.AppState;

/** VIP purchase from Me's VIP row. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Before
    public void setUp() {
        TestServer.start();
        AppState.InstanceHolder.instance.clearLogin();
    }

    @Test
    public void purchaseFromMeEndsUnpaid() throws Exception {
        login("13800000020");
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        TextView vip = me.findViewById(R.id.tv_vip);
        // Me learns the login state asynchronously, so the row is read only after the view model
        // reports logged in.
        waitFor(() -> Boolean.TRUE.equals(me.getViewModel().getIsLogin().getValue()));
        assertEquals(me.getString(R.string.no_vip), vip.getText().toString());

        me.binding.vipLayout.performClick();
        View decor = me.getWindow().getDecorView();
        // The pay dialog is open once its submit button is in the window's view tree.
        waitFor(() -> decor.findViewById(R.id.tv_sumit) != null);
        // both channels from the server, each with the product's price
        assertEquals("微信支付", text(decor, R.id.tv_weixin));
        assertEquals("28.00", text(decor, R.id.tv_weixin_price));
        assertEquals("支付宝支付", text(decor, R.id.tv_zhifubao));
        assertEquals("28.00", text(decor, R.id.tv_zhifubao_price));
        CheckBox weixin = decor.findViewById(R.id.cb_weixin);
        CheckBox alipay = decor.findViewById(R.id.cb_zhifubao);
        // The two boxes act as one choice: checking one unchecks the other. Tapping Alipay last
        // leaves it as the channel the submit uses.
        weixin.performClick();
        alipay.performClick();
        assertTrue(alipay.isChecked());
        assertFalse(weixin.isChecked());
        weixin.performClick();
        assertFalse(alipay.isChecked());
        alipay.performClick();

        decor.findViewById(R.id.tv_sumit).performClick();
        // order on the server → pay info → Alipay (stand-in) → unpaid answer in a toast
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("4000"));
        // The order that the submit created on the server, as kept by the view model.
        String orderId = me.getViewModel().orderId;
        XResult[] order = new XResult[1];
        AccountApi.queryOrder(orderId, callback(r -> order[0] = r));
        waitFor(() -> order[0] != null);
        // The raw result is the failure message, so a wrong status shows what the server returned.
        assertTrue(order[0].result, order[0].result.contains("\"WAIT_PAY\""));

        XResult[] info = new XResult[1];
        AccountApi.fetchUserInfo(callback(r -> info[0] = r));
        waitFor(() -> info[0] != null);
        // After a fresh user-info round trip, both the app state and the row still say not VIP.
        assertFalse(AppState.InstanceHolder.instance.isVip());
        assertEquals(me.getString(R.string.no_vip), vip.getText().toString());
    }

    @Test
    public void vipRowByAccountState() throws Exception {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        // setUp cleared the login, so Me must settle on logged out before the row is tapped.
        waitFor(() -> Boolean.FALSE.equals(me.getViewModel().getIsLogin().getValue()));
        // logged out: the login flow (one-click login, which has no number here, then SMS login)
        AppBootstrap.initSdks(); // as the app's start does once the agreement is accepted
        me.binding.vipLayout.performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it for the
        // check.
        waitFor(() -> Shadows.shadowOf(me).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(me).getNextStartedActivity().getComponent().getClassName());

        // logged in, then the server's account becomes VIP: a pay-success event refreshes Me
        login("13800000021");
        // The login-success action tells Me about the new login, which the wait below confirms.
        EventBus.getDefault().post(AppConfig.loginSuccessAction);
        TextView vip = me.findViewById(R.id.tv_vip);
        waitFor(() -> Boolean.TRUE.equals(me.getViewModel().getIsLogin().getValue()));
        assertEquals(me.getString(R.string.no_vip), vip.getText().toString());
        // Only the server's record changes here; the row shows VIP only after the pay-success
        // event below.
        StandInServer.setVip("13800000021", true);
        EventBus.getDefault().post(new EventBean.PaySuccessBean());
        waitFor(() -> me.getString(R.string.vip).equals(vip.getText().toString()));

        // VIP: the one-button "already a member" dialog
        me.binding.vipLayout.performClick();
        View decor = me.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(R.id.tv_message) != null);
        assertEquals("您已成功购买会员", text(decor, R.id.tv_message));
        // A member sees the dialog with its cancel button hidden, leaving one button.
        assertEquals(View.GONE, decor.findViewById(R.id.tv_cancle).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in at the server stand-in with the SMS code it issues, through the app's login callback. */
    private static void login(String mobile) throws Exception {
        ApiService api = (ApiService) ApiClient.InstanceHolder.instance.createService();
        JsonObject p = new JsonObject();
        p.addProperty("mobile", mobile);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        api.sendVerifyCode(body(p), AccountApi.buildHeaders()).execute();
        // The same object is reused. body() already added language to it, and addProperty replaces
        // an existing key, so the login body differs only by verifyCode.
        p.addProperty("verifyCode", StandInServer.getSmsCode(mobile));
        XResult[] done = new XResult[1];
        // enqueue is asynchronous; the one-slot array lets the lambda hand the result back.
        api.login(body(p), AccountApi.buildHeaders()).enqueue(new LoginResultCallback(callback(r -> done[0] = r)));
        waitFor(() -> done[0] != null);
    }

    private static RequestBody body(JsonObject p) {
        // Mutates the caller's object: language is added before it is serialized.
        p.addProperty("language", AppState.InstanceHolder.instance.config.language);
        JsonObject vs = new JsonObject();
        // The plain JSON is AES-encrypted with the app's body key and sent as the single field vs.
        vs.addProperty("vs", AppUtils.aesEncrypt(p.toString(), AppState.InstanceHolder.instance.config.bodyKey));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vs.toString());
    }

    private static LoginCallback callback(java.util.function.Consumer<XResult> onSuccess) {
        return new LoginCallback() {
            @Override
            public void onSuccess(XResult result) {
                onSuccess.accept(result);
            }

            @Override
            public void onError(String message, String code) {
                // Any server error becomes an AssertionError carrying the message and the code.
                throw new AssertionError(message + " " + code);
            }
        };
    }
}

/*
 * invoke reads the phone from the activity's shared view model, puts language, mobile and a
 * millisecond timestamp into the "vs" body, and enqueues the request, returning before the server
 * answers. The reply reaches the inline LoginCallback through SimpleResultCallback: success
 * restarts the countdown shown on the view model's code value, and failure toasts the message and
 * code.
 */
package app.click;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonObject;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.sylenor.xiaodong.utils.CountDownTimerUtils;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.SimpleResultCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import callback.LoginCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import state.AppState;

/**
 * Asks the server (/app/account/sendVerifyCode) to send an SMS code to the typed phone. Once the
 * code is issued, the get-code label counts down 60 s and then reads "获取验证码" again.
 */
public final class SendSmsCodeAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    public SendSmsCodeAction(LoginActivity loginActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        String mobile = activity.getSharedViewModel().getPhone().getValue();
        LoginCallback callback = new LoginCallback() {
            @Override
            public final void onSuccess(XResult xResult) {
                Log.i("LoginActivity", "sendSmsCode success");
                // Any earlier countdown is cancelled first, so that two timers never write the
                // label at once.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }
                // Each 1 s tick writes the whole seconds left, so 45300 ms becomes "45s"; the
                // finish delegate puts the label text back.
                activity.countDownTimer = CountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(60000L)
                        .setCountDownInterval(1000L)
                        .setTickDelegate(millisUntilFinished -> activity.getSharedViewModel().getCode().setValue(millisUntilFinished / 1000 + "s"))
                        .setFinishDelegate(() -> activity.getSharedViewModel().getCode().setValue("获取验证码"));
                // Started only after the duration, interval and both delegates are set.
                activity.countDownTimer.start();
            }

            @Override
            public final void onError(String message, String code) {
                Log.i("LoginActivity", "sendSmsCode " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }
        };
        // The body follows the same scheme as the quick login: only the field "vs" is sent, built
        // from the params with the config's bodyKey.
        AppState appState = AppState.InstanceHolder.instance;
        JsonObject params = new JsonObject();
        params.addProperty("language", appState.config.language);
        params.addProperty("mobile", "" + mobile);
        params.addProperty("timestamp", "" + System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.addProperty("vs", AppUtils.aesEncrypt(params.toString(), appState.config.bodyKey));
        ((ApiService) ApiClient.InstanceHolder.instance.createService())
                .sendVerifyCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), AccountApi.buildHeaders())
                .enqueue(new SimpleResultCallback(callback));
        // Returns before the reply; the countdown starts only when onSuccess runs.
        return Unit.INSTANCE;
    }
}

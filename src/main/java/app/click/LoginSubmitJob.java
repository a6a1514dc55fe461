package app.click;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.LoginActivity;

import app.account.ApiClient;
import app.account.ApiService;
import account.HeaderUtils;
import app.account.ResultCallback;
import callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.AppConfig;
import state.AppState;

/**
 * Sends the login request for LoginActivity; the constructor passes arity 2 to match the
 * two-argument invoke.
 */
@t2.e_2(c = "com.sylenor.xiaodong.activity.LoginActivity$onClick$2$1", f = "LoginActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginSubmitJob extends t2.i_2 implements y2.p_2 {
    public final LoginActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        f.a_2.P(obj);
        LoginActivity activity = this.activity;
        LoginActivity.Companion companion = LoginActivity.companion;
        Log.i("LoginActivity", "tvLogin " + activity.getSharedViewModel().getMobileLiveData().getValue());
        // Verify code and mobile are read once here; later edits to the live data don't change
        // this submission.
        String value = activity.getSharedViewModel().getVerifyCodeLiveData().getValue();
        String value2 = activity.getSharedViewModel().getMobileLiveData().getValue();
        LoginCallback callback = new LoginCallback() {
            @Override
            public final void onSuccess(XResult xResult) {
                Log.i("LoginActivity", f.a_2.N("tvLogin success", xResult == null ? null : xResult.result));
                LoginActivity loginActivity = LoginSubmitJob.this.activity;
                LoginActivity.Companion companion2 = LoginActivity.companion;
                loginActivity.getSharedViewModel().reset();
                loginActivity.finish();
                v3.c_2 eventBus = v3.c_2.c();
                AppConfig appConfig = AppConfig.INSTANCE;
                eventBus.f(AppConfig.loginSuccessAction);
            }

            @Override
            public final void onError(String str, String str2) {
                // A failure leaves the screen open and shows both strings in a toast.
                Log.i("LoginActivity", "tvLogin " + str + "  " + str2);
                SplashAdHelper.showToast(str + "  " + str2);
            }
        };
        d1.o_2 params = new d1.o_2();
        AppState appState = AppState.AppStateHolder.instance;
        params.c("language", appState.config.language);
        // String concatenation turns a null value into the text "null" instead of failing.
        params.c("verifyCode", "" + value);
        params.c("mobile", "" + value2);
        params.c("timestamp", "" + System.currentTimeMillis());
        // Only the encrypted parameter string goes out, keyed with appState.config.bodyKey, under
        // the single field "vs".
        String encrypted = AppUtils.encrypt(params.toString(), appState.config.bodyKey);
        d1.o_2 body = new d1.o_2();
        body.c("vs", encrypted);
        ((ApiService) ApiClient.Holder.instance.getService())
                .login(q3.e0_2.create(q3.x_2.f_3.b("application/json; charset=utf-8"), body.toString()), HeaderUtils.getHeaders())
                .enqueue(new ResultCallback(callback));
        return n2.i_2.a;
    }

    public LoginSubmitJob(LoginActivity loginActivity, r2.d_2<? super LoginSubmitJob> continuation) {
        super(2, (r2.d_2) continuation);
        this.activity = loginActivity;
    }

    @Override
    public final r2.d_2<n2.i_2> create(Object obj, r2.d_2<?> continuation) {
        return (r2.d_2<n2.i_2>) (r2.d_2) new LoginSubmitJob(this.activity, (r2.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a fresh job through create and runs it with the unit value,
        // returning unit.
        LoginSubmitJob loginSubmitJob = (LoginSubmitJob) (Object) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        loginSubmitJob.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Runs as a coroutine the login request for the held activity. It reads the phone and password
 * from the shared view model and puts them into a JSON object with the language and a timestamp.
 * It AES-encrypts that JSON text with the config's body key and sends it as the single "vs" field
 * of the login call. The call is enqueued, so the body returns at once. The outcome later reaches
 * the anonymous LoginCallback, which on success resets the form, closes the screen and broadcasts
 * the login, and on error shows a toast.
 */
package app.click;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.LoginActivity;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.LoginResultCallback;
import callback.LoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.AppConfig;
import state.AppState;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body has no suspension points, so one invokeSuspend call runs it from start to finish.
 */
@DebugMetadata(c = "com.sylenor.xiaodong.activity.LoginActivity$onClick$2$1", f = "LoginActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise the body goes on.
        ResultKt.throwOnFailure(obj);
        LoginActivity activity = this.activity;
        LoginActivity.Companion companion = LoginActivity.companion;
        Log.i("LoginActivity", "tvLogin " + activity.getSharedViewModel().getPhone().getValue());
        // The password field's text is what gets sent below under the "verifyCode" key.
        String value = activity.getSharedViewModel().getPassword().getValue();
        String value2 = activity.getSharedViewModel().getPhone().getValue();
        LoginCallback callback = new LoginCallback() {
            @Override
            public final void onSuccess(XResult xResult) {
                // Logs null in place of the result when the response object itself is null.
                Log.i("LoginActivity", Intrinsics.stringPlus("tvLogin success", xResult == null ? null : xResult.result));
                LoginActivity loginActivity = LoginSubmitJob.this.activity;
                LoginActivity.Companion companion2 = LoginActivity.companion;
                // The shared form is reset before the activity finishes, so the form does not keep
                // the entered phone and password.
                loginActivity.getSharedViewModel().reset();
                loginActivity.finish();
                EventBus eventBus = EventBus.getDefault();
                AppConfig appConfig = AppConfig.INSTANCE;
                // Other screens learn of the login only through this EventBus post.
                eventBus.post(AppConfig.loginSuccessAction);
            }

            @Override
            public final void onError(String message, String code) {
                Log.i("LoginActivity", "tvLogin " + message + "  " + code);
                // Message and code are joined by two spaces, so "bad code" with code "401" shows
                // as "bad code  401".
                SplashAdHelper.showToast(message + "  " + code);
            }
        };
        JsonObject params = new JsonObject();
        AppState appState = AppState.InstanceHolder.instance;
        params.addProperty("language", appState.config.language);
        // String concatenation turns a null field value into the text "null" rather than leaving
        // the property out.
        params.addProperty("verifyCode", "" + value);
        params.addProperty("mobile", "" + value2);
        // Wall-clock time in epoch milliseconds, sent as a string.
        params.addProperty("timestamp", "" + System.currentTimeMillis());
        // Only the compact JSON text from toString is encrypted, using the key held in the app
        // config.
        String encrypted = AppUtils.aesEncrypt(params.toString(), appState.config.bodyKey);
        JsonObject body = new JsonObject();
        // The plain parameters never go in the request body; only the ciphertext does.
        body.addProperty("vs", encrypted);
        ((ApiService) ApiClient.InstanceHolder.instance.createService())
                .login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), AccountApi.buildHeaders())
                .enqueue(new LoginResultCallback(callback));
        // Returns before any response comes back; the result arrives later through
        // LoginResultCallback.
        return Unit.INSTANCE;
    }

    public LoginSubmitJob(LoginActivity loginActivity, Continuation<? super LoginSubmitJob> continuation) {
        // Declares arity 2 for the (scope, continuation) form used by invoke.
        super(2, (Continuation) continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh copy that shares the activity but has its own continuation.
        return (Continuation<Unit>) (Continuation) new LoginSubmitJob(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; create does not use it.
        LoginSubmitJob loginSubmitJob = (LoginSubmitJob) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resumed value.
        loginSubmitJob.invokeSuspend(unit);
        return unit;
    }
}

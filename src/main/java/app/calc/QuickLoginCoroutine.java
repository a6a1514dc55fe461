/*
 * The coroutine runs once: invoke builds a new instance through create and calls invokeSuspend,
 * and that body only builds and enqueues the request, so it ends before the reply arrives. The
 * body is a JSON object whose single field "vs" holds the language, the login token and a
 * millisecond timestamp, run through AppUtils.aesEncrypt with the configured bodyKey. The reply
 * reaches the inline LoginCallback through TokenLoginCallback: success posts
 * AppConfig.loginSuccessAction on the EventBus, and failure shows the message and code as a toast.
 */
package app.calc;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonObject;
import com.sylenor.xiaodong.data.AutoBean;

import org.greenrobot.eventbus.EventBus;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.TokenLoginCallback;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.AppConfig;
import callback.LoginCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import state.AppState;

/**
 * Trades the one-click-login token for an account: POST /app/account/quickLogin. On success the
 * token and account id are stored (TokenLoginCallback) and the auth page closes.
 */
public final class QuickLoginCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AutoBean autoBean;
    public final AppCompatActivity activity;

    public QuickLoginCoroutine(AutoBean autoBean, AppCompatActivity activity, Continuation<? super QuickLoginCoroutine> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.autoBean = autoBean;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body itself never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        LoginCallback callback = new LoginCallback() {
            @Override
            public final void onSuccess(XResult xResult) {
                Log.i("QuickLogin", "quickLogin success");
                // Closes the loading page and the auth container before the login event goes out.
                AppBootstrap.closeAuthPages();
                EventBus.getDefault().post(AppConfig.loginSuccessAction);
            }

            @Override
            public final void onError(String message, String code) {
                Log.i("QuickLogin", "quickLogin " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }
        };
        AppState appState = AppState.InstanceHolder.instance;
        JsonObject params = new JsonObject();
        params.addProperty("language", appState.config.language);
        params.addProperty("token", autoBean.getToken());
        params.addProperty("timestamp", "" + System.currentTimeMillis());
        JsonObject body = new JsonObject();
        // The plain params never go into the body; "vs" is its only field.
        body.addProperty("vs", AppUtils.aesEncrypt(params.toString(), appState.config.bodyKey));
        ((ApiService) ApiClient.InstanceHolder.instance.createService())
                .quickLogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()), AccountApi.buildHeaders())
                .enqueue(new TokenLoginCallback(callback));
        // Returns at once; nothing here waits for the reply, so the callback runs after the
        // coroutine has finished.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that carries the same bean and activity.
        return (Continuation) new QuickLoginCoroutine(autoBean, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body directly; it has no suspension points, so its Unit result is final.
        return ((QuickLoginCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Entry screen that inflates the splash layout, sends the startup config request off the main
 * thread, and leaves the outcome to AppBaseCallback. The request body is a JSON object with the
 * language and current timestamp. It is AES-encrypted with the config's bodyKey and wrapped under
 * a single "vs" field. The binding set here is later read by AppBaseCallback to host the splash
 * ad. Back and Home are swallowed so the user waits for that outcome.
 */
package com.sylenor.xiaodong.activity;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.DelegatingResultCallback;
import app.common.AppUtils;
import com.google.gson.JsonObject;
import state.AppState;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivitySplashBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@AndroidEntryPoint
public final class SplashActivity extends Hilt_SplashActivity {
    /**
     * Must be set before the reply arrives, since AppBaseCallback reads splashContainer from it.
     */
    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView<ActivityS…R.layout.activity_splash)");
        ActivitySplashBinding activitySplashBinding = (ActivitySplashBinding) contentView;
        this.binding = activitySplashBinding;
        activitySplashBinding.setLifecycleOwner(this);
        ImmersionBar.with(this).init();

        // Sends the encrypted language/timestamp query for the app config; AppBaseCallback decides what opens next
        final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            StartupCoroutine(Continuation<? super StartupCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                ResultKt.throwOnFailure($result);
                AppBaseCallback loginBackInter = new AppBaseCallback(SplashActivity.this);

                JsonObject param = new JsonObject();
                param.addProperty("language", AppState.InstanceHolder.instance.config.language);
                // The timestamp is the current time in milliseconds, written as a decimal string.
                param.addProperty("timestamp", System.currentTimeMillis() + "");
                String vs = AppUtils.aesEncrypt(param.toString(), AppState.InstanceHolder.instance.config.bodyKey);

                JsonObject parambody = new JsonObject();
                // The server receives only the ciphertext, as {"vs":"<ciphertext>"}; the plain
                // language and timestamp are not sent as they are.
                parambody.addProperty("vs", vs);

                MediaType MEDIA_TYPE_JSON = MediaType.Companion.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, parambody.toString());
                ((ApiService) ApiClient.InstanceHolder.instance.createService())
                        .baseInfo(requestBody, AccountApi.buildHeaders())
                        .enqueue(new DelegatingResultCallback(loginBackInter));

                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // launch calls create with the real completion, which replaces the null
                // continuation given at construction.
                return (Continuation) new StartupCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((StartupCoroutine) (Continuation) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on the IO dispatcher in a new MainScope, which keeps JSON building and encryption
        // off the main thread.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupCoroutine(null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(this, SplashActivity.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, SplashActivity.class);
    }

    /**
     * AppBaseCallback logs under this tag.
     */
    public final String TAG = "MeActivity";

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home returns true at once, and Back also returns true without reaching super, so neither
        // key closes the splash. Any other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_HOME) {
            return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        }
        return true;
    }
}

package com.sylenor.xiaodong.activity;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.DelegatingResultCallback;
import app.common.AppUtils;
import param.ParamBuilder;
import state.AppState;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.g_2;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.ActivitySplashBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@AndroidEntryPoint
public final class SplashActivity extends Hilt_SplashActivity {
    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        f.a_2.v(contentView, "setContentView<ActivityS…R.layout.activity_splash)");
        ActivitySplashBinding activitySplashBinding = (ActivitySplashBinding) contentView;
        this.binding = activitySplashBinding;
        activitySplashBinding.setLifecycleOwner(this);
        g_2.k(this).e();

        // Sends the encrypted language/timestamp query for the app config; AppBaseCallback decides what opens next
        final class StartupCoroutine extends SuspendLambda implements Function2 {
            StartupCoroutine(Continuation<? super StartupCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                f.a_2.P($result);
                AppBaseCallback loginBackInter = new AppBaseCallback(SplashActivity.this);

                ParamBuilder param = new ParamBuilder();
                param.put("language", AppState.Companion.instance.config.language);
                // The millisecond timestamp is sent as a decimal string, so each request body
                // differs even for the same language.
                param.put("timestamp", System.currentTimeMillis() + "");
                // Only the ciphertext is sent: the language/timestamp map is encrypted with the
                // config's bodyKey and wrapped as the single field vs.
                String vs = AppUtils.aesEncrypt(param.toString(), AppState.Companion.instance.config.bodyKey);

                ParamBuilder parambody = new ParamBuilder();
                parambody.put("vs", vs);

                // The outer body carries only vs and is sent with a UTF-8 JSON media type.
                MediaType MEDIA_TYPE_JSON = MediaType.Companion.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, parambody.toString());
                ((ApiService) ApiClient.Companion.instance.getService())
                        .postCommonBase(requestBody, AccountApi.buildHeaders())
                        .enqueue(new DelegatingResultCallback(loginBackInter));

                // enqueue does not wait for the reply; the response is handled later in
                // AppBaseCallback.
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return new StartupCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                return ((StartupCoroutine) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new StartupCoroutine(null), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with endPageStatistics in onPause for the same page class.
        AppUtils.startPageStatistics(this, SplashActivity.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(this, SplashActivity.class);
    }

    /**
     * AppBaseCallback logs the config response under this tag.
     */
    public final String TAG = "MeActivity";

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are both consumed here; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_HOME) {
            return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        }
        return true;
    }
}

/*
 * Handles the reply to the splash screen's startup config request and decides how the app leaves
 * the splash screen. Errors and empty replies open MainActivity with no config. Otherwise the
 * reply becomes an UpdateBean, and its server version is compared with this build's version name.
 * When the build is not newer, non-VIP users get a splash ad through SplashAdListener, while VIP
 * users get a flag stored in AppConfig's repository. Every path ends with MainActivity opened and
 * the splash activity finished.
 */
package com.sylenor.xiaodong.activity;

import app.calc.DotRemover;
import app.common.AppUtils;
import app.dialog.AppConfig;
import state.AppState;

import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.BuildConfig;
import com.sylenor.xiaodong.MainActivity;
import com.sylenor.xiaodong.data.UpdateBean;
import com.sylenor.xiaodong.databinding.ActivitySplashBinding;

import callback.LoginCallback;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashAdManager;

public final class AppBaseCallback implements LoginCallback {
    public final SplashActivity activity;

    public AppBaseCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onError(String msg, String code) {
        Log.i(this.activity.TAG, "getAppBase " + msg + "  " + code);
        // A failed request still lets the user in, because MainActivity opens with a null bean.
        MainActivity.launcher.start(this.activity, null);
        this.activity.finish();
    }

    @Override
    public final void onSuccess(XResult xResult) {
        String result;
        Log.i(this.activity.TAG, "getAppBase " + (xResult == null ? null : xResult.result));
        if ((xResult == null || TextUtils.isEmpty(xResult.result))) {
            MainActivity.launcher.start(this.activity, null);
            this.activity.finish();
            return;
        }

        if (xResult != null && (result = xResult.result) != null) {
            SplashActivity splashActivity = this.activity;
            final UpdateBean bean = (UpdateBean) AppUtils.fromJson(result, UpdateBean.class);
            UpdateBean.VersionInfoVoDTO versionInfoVo = bean.getVersionInfoVo();
            if (
                  (versionInfoVo == null ? null : versionInfoVo.getVersion()) != null) {
                // Both versions are turned into plain integers before they are compared. For
                // example, a local version name of 1.2.3 becomes 123 below, and a server version
                // that comes back as 124 makes 123 <= 124 true.
                String serverVersion = DotRemover.removeDots(versionInfoVo.getVersion());
                Intrinsics.checkNotNullExpressionValue(serverVersion, "DeleteShort(infoVo.getVersion())");
                int appVersion = Integer.parseInt(serverVersion);
                String localVersion = BuildConfig.VERSION_NAME.replace(".", "");
                Intrinsics.checkNotNullExpressionValue(localVersion, "DeleteShort(BuildConfig.VERSION_NAME)");
                // The splash ad is only shown when this build is not newer than the server's version
                if (Integer.parseInt(localVersion) <= appVersion) {
                    if (!AppState.InstanceHolder.instance.isVip()) {
                        SplashAdManager splashAdManager = SplashAdManager.INSTANCE;
                        ActivitySplashBinding splashBinding = splashActivity.binding;
                        if (splashBinding == null) {
                            // Throws when binding has not been set, so the null assignment after
                            // it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            splashBinding = null;
                        }
                        FrameLayout container = splashBinding.splashContainer;
                        Intrinsics.checkNotNullExpressionValue(container, "binding.splashContainer");
                        splashAdManager.loadSplashAd(splashActivity, container, new SplashAdListener(splashActivity, bean), true);
                        // Returns so that MainActivity is not also started here; SplashAdListener
                        // starts it when the ad flow calls startNext.
                        return;
                    } else {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        // VIP users skip the ad; the flag is stored and control falls through to
                        // open MainActivity with the bean.
                        appConfig.getRepository().put(AppConfig.largeServerVersionKey, Boolean.TRUE);
                    }
                }
            }
            MainActivity.launcher.start(this.activity, bean);
            this.activity.finish();
        }
    }
}

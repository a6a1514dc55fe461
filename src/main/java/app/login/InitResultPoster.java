/*
 * Handles the SDK init result once on the thread that AppUtils.runOnMainThread uses, and only
 * while the manager still holds sdkActivity. It passes that object on as the prefetch callback,
 * points CarrierInfoHub at the manager's context and helper, and, when the privacy flag is set,
 * starts a method-2 prefetch through getPhoneInfo and runs permission checks. At the end it clears
 * sdkActivity, so a later poster for the same manager does nothing.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import java.util.Objects;

import app.common.AppUtils;
import app.config.ConfigKeys;
import app.config.ConfigManager;
import app.core.CarrierInfoHub;

public final class InitResultPoster implements Runnable {

    public final LoginManager manager;
    public final int code;
    public final String result;

    public InitResultPoster(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override public final void run() {
        // Checked again here because onInitResult tested the field before posting, and it may have
        // been cleared in between.
        if (this.manager.sdkActivity != null) {
            Log.e("VVV", "初始化： code==" + code + "   result==" + result);
            ConfigManager configManager = ConfigManager.getInstance();
            // The app's one listener object takes the prefetch result as well.
            Object prefetchCallback = this.manager.sdkActivity;
            Objects.requireNonNull(configManager);
            final LoginManager loginManager = LoginManager.getInstance();
            Objects.requireNonNull(loginManager);
            try {
                int level = ConfigKeys.logLevel;
                // Handing the object on lets postPrefetchResult post the coming prefetch result.
                // Without it, PrefetchResultPoster skips that result.
                loginManager.sdkActivityPrefetch = prefetchCallback;
                CarrierInfoHub carrierInfoHub = CarrierInfoHub.getInstance();
                Context appContext = loginManager.appContext;
                GenAuthnHelper authHelper = loginManager.authHelper;
                // Same values that init gives CarrierInfoHub, set again before the prefetch so the
                // retry and report paths have a context and helper.
                carrierInfoHub.context = appContext;
                carrierInfoHub.authHelper = authHelper;
                carrierInfoHub.environment = 0;
                // Without the privacy flag, neither the prefetch nor the permission checks run.
                // Only the callback handoff and hub setup happen.
                if (AppUtils.checkPrivacyFlag(appContext)) {
                    loginManager.getPhoneInfo(2, null, SystemClock.uptimeMillis(), System.currentTimeMillis());
                    String[] permissions = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.READ_PHONE_STATE"};

                    Context context = loginManager.appContext;
                    // Checks the five permissions in array order. The first check that throws ends
                    // the loop, so later permissions go unchecked.
                    for (int i = 0; i < 5; ++i) {
                        String s = permissions[i];

                        try {
                            AppUtils.hasPermission(context, s);
                            int checkLevel = ConfigKeys.logLevel;
                        } catch (Exception permissionError) {
                            permissionError.printStackTrace();
                            int checkLevel = ConfigKeys.logLevel;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                int level = ConfigKeys.logLevel;
            }

            // Cleared on every path through the guarded block, so the init result is handled at
            // most once per set sdkActivity.
            this.manager.sdkActivity = null;
        }

    }
}

package app.login;

import android.os.SystemClock;

import app.common.SplashAdHelper;
import app.config.ConfigKeys;
import app.core.CarrierInfoHub;

/**
 * CarrierInfoHub listener that keeps a reference to the owning manager and hands each prefetch
 * result on: the login page's request (method 3, or any while the page waits) to onPrefetchResult,
 * other prefetches to postPrefetchResult.
 */
public final class SmsCallback implements CarrierInfoHub.Listener {

    public final LoginManager manager;

    public SmsCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(int code, String operator, String result, int method, long beginUptime, long beginWall) {
        long endTime = SystemClock.uptimeMillis();
        if (method == 3 || ConfigKeys.busy.get()) {
            // A number: the SDK's auth page opens with the configured theme.
            if (code == 1000) {
                manager.applyAuthTheme();
            }
            manager.onPrefetchResult(code, operator, 0, null, null, result, null, beginUptime, endTime, null, null, false, false);
        } else {
            SplashAdHelper.cancelTimer();
            ConfigKeys.running.set(false);
            LoginManager.postPrefetchResult(manager, code, operator, 0, null, null, result, null, beginUptime, endTime, null, null, false, false);
        }
    }
}

/*
 * Clears the stored uuid and sets ConfigKeys.phase back to 0, which is the phase in which
 * getPhoneInfo runs a fresh prefetch. It then raises the running thread's priority and calls
 * PrefetchHub.prefetch with method 1 and the current times.
 */
package app.login;

import android.os.SystemClock;

import app.common.ConfigReader;
import app.core.PrefetchHub;
import app.config.ConfigKeys;

public final class UuidResetTask implements Runnable {

    public final LoginManager manager;
    public final int priority;

    public UuidResetTask(LoginManager loginManager) {
        this.manager = loginManager;
        this.priority = 1;
    }

    @Override public final void run() {
        ConfigReader.putString(manager.appContext, "uuid", "");
        ConfigKeys.phase.set(0);
        // -20 is the lowest Linux nice value, so the calling thread gets the highest scheduling
        // priority for the prefetch that follows.
        android.os.Process.setThreadPriority(-20);
        PrefetchHub.getInstance().prefetch(priority, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}

/*
 * Starts a number prefetch by forwarding to CarrierInfoHub.retry with a null key. The method and
 * both start times pass through unchanged, so the result comes back through CarrierInfoHub's
 * listener.
 */
package app.core;

import android.content.Context;

/**
 * Starts a number prefetch (LoginManager.getPhoneInfo, phase 0); the carrier request and its result
 * go through CarrierInfoHub.
 */
public final class PrefetchHub {

    public interface Listener {
    }

    /**
     * The instance is volatile and created under double-checked locking, so no thread sees a
     * half-built instance.
     */
    public static volatile PrefetchHub instance;

    public Listener listener;
    public String appId;
    public Context context;

    public static PrefetchHub getInstance() {
        if (instance == null) {
            synchronized (PrefetchHub.class) {
                if (instance == null) {
                    instance = new PrefetchHub();
                }
            }
        }
        return instance;
    }

    public final void prefetch(int method, long beginUptime, long beginWall) {
        CarrierInfoHub.getInstance().retry(method, null, beginUptime, beginWall);
    }
}

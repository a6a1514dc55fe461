package app.core;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

/**
 * SDK-config worker of the one-click login; LoginManager.init gives it its context, carrier helper
 * and app id.
 */
public final class ConfigHub {

    public interface Listener {
    }

    public static volatile ConfigHub instance;

    public Listener listener;
    public Context context;
    public GenAuthnHelper authHelper;
    public String appId;

    public static ConfigHub getInstance() {
        if (instance == null) {
            synchronized (ConfigHub.class) {
                if (instance == null) {
                    instance = new ConfigHub();
                }
            }
        }
        return instance;
    }
}

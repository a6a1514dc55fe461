package app.core;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

/**
 * Login-auth worker of the one-click login; LoginManager.init gives it its context, carrier helper
 * and app id.
 */
public final class AuthHub {

    public interface Listener {
    }

    public static volatile AuthHub instance;

    public Listener listener;
    public Context context;
    public GenAuthnHelper authHelper;
    public String appId;

    public static AuthHub getInstance() {
        if (instance == null) {
            synchronized (AuthHub.class) {
                if (instance == null) {
                    instance = new AuthHub();
                }
            }
        }
        return instance;
    }
}

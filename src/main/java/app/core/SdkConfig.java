package app.core;

import android.content.Context;

/**
 * Context and app id of the one-click-login SDK, set by LoginManager.init.
 */
public final class SdkConfig {

    public static volatile SdkConfig instance;

    public Context context;
    public String appId;

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }
}

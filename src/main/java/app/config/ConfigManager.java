package app.config;

import android.os.SystemClock;

import app.calc.ActivityHolder;
import app.core.AgreementConfig;
import app.login.LoginManager;
import app.observer.RefreshListener;

/**
 * Entry point of the one-click login: the auth-page config and the start of a login.
 */
public final class ConfigManager {

    public static volatile ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public final void putPrimaryConfig(AgreementConfig config) {
        LoginManager.getInstance().primaryConfig = config;
    }

    /**
     * Registers the page's two result listeners and asks for the number (method 3). The outcome
     * reaches LoginManager.onPrefetchResult; without a number the SMS login page opens.
     */
    public final void startLogin(ActivityHolder loginPage, RefreshListener loginView) {
        LoginManager manager = LoginManager.getInstance();
        manager.loginPage = loginPage;
        manager.loginView = loginView;
        manager.getPhoneInfo(3, null, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}

package app.startup;

import android.content.Context;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.sylenor.xiaodong.MainApplication;

import app.config.StartupConfig;
import app.dialog.AppConfig;
import app.util.BnPrefs;
import state.AppState;

/**
 * Loading this class fills AppState (MainApplication.onCreate reads {@link #config} for that):
 * the application context, the settings file as AppState.config, and the account restored from
 * the stored token and account id. MainApplication.instance must be set first.
 */
public final class AppInitializer {

    public static final StartupConfig config;

    static {
        Context context = MainApplication.instance;
        AppState state = AppState.InstanceHolder.instance;
        state.context = context;
        config = new StartupConfig(context);
        // the device id is the one UuidOaidListener stored (OAID, else a random UUID); "" until then
        String uuid = AppConfig.INSTANCE.getRepository().get("UUID_STR", "");
        state.config = config.toConfigBean(uuid);
        AccountInfo account = new AccountInfo();
        account.token = BnPrefs.getInstance().getString("TOKEN");
        account.accountId = BnPrefs.getInstance().getString("ACCOUNT_ID");
        account.init();
        state.account = account;
    }
}

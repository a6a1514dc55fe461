package state;

import android.content.Context;
import android.text.TextUtils;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.BnConfigBean;

/**
 * Process-wide state of the account module: the application context, the server/app settings and
 * the signed-in account. Filled once at start (app.startup.AppInitializer) before any request.
 */
public final class AppState {

    public Context context;

    public BnConfigBean config;

    public AccountInfo account;

    /** Logs the account out: fields and stored values go back to the logged-out defaults. */
    public void clearLogin() {
        account.clear();
    }

    /** A signed-in account whose VIP type is anything but "NORMAL". */
    public boolean isVip() {
        return account != null && !TextUtils.isEmpty(account.token) && !"NORMAL".equals(account.vipType);
    }

    public static final class InstanceHolder {
        public static final AppState instance = new AppState();
    }
}

/*
 * Looks up the device OAID once in the background. It does this only when the OAID feature flag is
 * on and no deviceOaid is stored yet. It makes sure OaidHelper has an instance and starts a new
 * thread running OaidFetchTask with it.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

import app.common.ConfigReader;
import app.config.ConfigKeys;
import app.oaid.OaidFetchTask;
import app.oaid.OaidHelper;

public final class OaidTask implements Runnable {

    public final Context context;

    public OaidTask(Context context) {
        this.context = context;
    }

    @Override public final void run() {
        String deviceOaid = ConfigReader.getString(context, "deviceOaid", (String) null);
        if (ConfigKeys.oaidEnabled && TextUtils.isEmpty(deviceOaid)) {
            if (OaidHelper.instance == null) {
                OaidHelper.instance = new OaidHelper();
            }

            // The instance is created above if it was missing. The fetch then gets a thread of its
            // own instead of running on the pool thread that called run.
            OaidHelper instance = OaidHelper.instance;
            Objects.requireNonNull(instance);
            (new Thread(new OaidFetchTask(instance, context))).start();
        }

    }
}

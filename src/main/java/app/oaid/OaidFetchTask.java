/*
 * Makes a single OAID request through UMConfigure.getOaid. The listener stores a non-empty OAID in
 * the shared OaidHelper's volatile field and through ConfigReader under "deviceOaid". A null or
 * empty answer leaves both unchanged.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.common.ConfigReader;

/**
 * Asks Umeng for the device OAID and stores it as "deviceOaid".
 */
public final class OaidFetchTask implements Runnable {

    public final OaidHelper helper;
    public final Context context;

    public OaidFetchTask(OaidHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final void run() {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    helper.oaid = oaid;
                    ConfigReader.putString(context, "deviceOaid", oaid);
                }
            }
        });
    }
}

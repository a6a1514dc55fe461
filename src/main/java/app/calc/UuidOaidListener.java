/*
 * Receives a device OAID through a listener callback and saves an identifier under the preference
 * key "UUID_STR". It saves the OAID itself when it is usable, otherwise a random UUID. The store
 * comes from AppConfig's repository.
 */
package app.calc;

import android.text.TextUtils;

import com.elnorio.baseinfo.bean.BnConfigBean;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.Objects;
import java.util.UUID;

import app.dialog.AppConfig;
import state.AppState;

public final class UuidOaidListener implements OnGetOaidListener {
    /**
     * Read from AppState once, when the listener is constructed.
     */
    public final BnConfigBean config = AppState.InstanceHolder.instance.config;

    @Override
    public final void onGetOaid(String oaid) {
        String uid;
        // An empty OAID, or one equal to either of the two constant strings, is replaced by a
        // random UUID.
        if (!TextUtils.isEmpty(oaid) && !"00000000000000000000000000000000".equals(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            uid = oaid;
        } else {
            uid = UUID.randomUUID().toString();
        }

        PreferencesStore store = AppConfig.INSTANCE.getRepository();
        // Writes only when nothing is stored yet, so the first saved identifier is kept on later
        // callbacks.
        if (TextUtils.isEmpty((String) store.get("UUID_STR", ""))) {
            store.put("UUID_STR", "" + uid);
            // Throws if AppState's config was null when this listener was created.
            Objects.requireNonNull(config);
        }
    }
}

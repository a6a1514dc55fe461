package app.calc;

import android.text.TextUtils;

import app.AppGlobals;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.Objects;
import java.util.UUID;

import storage.StorageManager;

public final class UuidOaidListener implements OnGetOaidListener {
    public final AppConfig config = AppGlobals.config;

    @Override
    public final void onGetOaid(String oaid) {
        String uid;
        if (!TextUtils.isEmpty(oaid) && !"00000000000000000000000000000000".equals(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            uid = oaid;
        } else {
            uid = UUID.randomUUID().toString();
        }

        StorageManager storage = StorageManager.INSTANCE;
        // Only the first stored id is kept; later callbacks do not overwrite it.
        if (TextUtils.isEmpty((String) storage.getStore().get("UUID_STR", ""))) {
            storage.getStore().put("UUID_STR", "" + uid);
            // Throws if AppGlobals.config was null when this listener was created.
            Objects.requireNonNull(config);
        }
    }
}

package app.common;

import android.content.Context;

import app.dialog.AppConfig;

/**
 * Privacy-consent check for the one-click-login SDK glue (AppUtils.checkPrivacyFlag): the user has
 * consented once the agreement screen has been accepted, which clears the first-launch flag.
 */
public final class AccountService {

    public static boolean check(Context context) {
        return !AppConfig.INSTANCE.getRepository().get(AppConfig.firstLaunchKey, Boolean.TRUE);
    }
}

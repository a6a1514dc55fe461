/*
 * Receives the result of the account-cancel request for a Logout2Activity. Success and the one
 * error code checked in onError both open Logout3Activity and finish the current screen, and any
 * other error shows a toast.
 */
package app.click;

import android.util.Log;

import app.common.SplashAdHelper;
import callback.LoginCallback;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.activity.Logout3Activity;
import kotlin.jvm.internal.Intrinsics;

public final class UserCancelCallback implements LoginCallback {
    public final Logout2Activity activity;

    @Override
    public final void onError(String message, String code) {
        Log.i(activity.tag, "applyUserCancle " + message + "  " + code);
        // this error code is handled like a finished cancellation
        if (Intrinsics.areEqual("S02-A1-1034", code)) {
            Logout3Activity.companion.start(activity);
            activity.finish();
        } else {
            // The toast shows the message and code separated by two spaces.
            SplashAdHelper.showToast(message + "  " + code);
        }
    }

    @Override
    public final void onSuccess(XResult result) {
        // stringPlus appends the text "null" when result is null, so logging does not throw.
        Log.i(activity.tag, Intrinsics.stringPlus("applyUserCancle success", result == null ? null : result.result));
        Logout3Activity.companion.start(activity);
        activity.finish();
    }

    public UserCancelCallback(Logout2Activity activity) {
        this.activity = activity;
    }
}

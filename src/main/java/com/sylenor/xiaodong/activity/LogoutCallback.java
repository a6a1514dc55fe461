/*
 * Receives the result of the history query started for Logout3Activity. A non-empty reply is
 * parsed into a LogoutBean and handed to LogoutInfoRunnable on the UI thread, while a failure is
 * logged and shown as a toast.
 */
package com.sylenor.xiaodong.activity;

import app.click.LogoutInfoRunnable;
import app.common.AppUtils;
import app.common.SplashAdHelper;

import android.text.TextUtils;
import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.data.LogoutBean;

import callback.LoginCallback;

public final class LogoutCallback implements LoginCallback {
    public final Logout3Activity activity;

    public LogoutCallback(Logout3Activity logout3Activity) {
        this.activity = logout3Activity;
    }

    @Override
    public final void onSuccess(XResult xResult) {
        Log.i(this.activity.tag, "getCancleInfo success" + (xResult == null ? null : xResult.result));
        // A null or empty reply is only logged, and the screen is left unchanged.
        if (!TextUtils.isEmpty(xResult == null ? null : xResult.result)) {
            String result2 = xResult != null ? xResult.result : null;
            LogoutBean bean = (LogoutBean) AppUtils.fromJson(result2, LogoutBean.class);
            Logout3Activity logout3Activity = this.activity;
            // runOnUiThread puts the runnable's work on the main thread, whichever thread delivers
            // this callback.
            logout3Activity.runOnUiThread(new LogoutInfoRunnable(logout3Activity, bean, 0));
        }
    }

    @Override
    public final void onError(String msg, String code) {
        Log.i(this.activity.tag, "getCancleInfo " + msg + "  " + code);
        // Errors reach the user as a toast showing message and code.
        SplashAdHelper.INSTANCE.showToast(msg + "  " + code);
    }
}

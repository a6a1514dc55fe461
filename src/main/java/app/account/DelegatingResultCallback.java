/*
 * Forwards success and error to the wrapped listener unchanged and does nothing on an expired
 * login, so no retry is made.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class DelegatingResultCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;

    public DelegatingResultCallback(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(String errorMsg, String errorCode) {
        listener.onError(errorMsg, errorCode);
    }

    @Override
    public final void onSuccess(XResult result) {
        listener.onSuccess(result);
    }

    /**
     * The listener gets no callback at all in this case.
     */
    @Override
    public final void onLoginExpired() {
    }
}

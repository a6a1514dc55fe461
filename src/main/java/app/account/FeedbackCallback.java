/*
 * Relays feedback submission results to the listener. On an expired login it asks fetchAccountId
 * for a new account id, after which FeedbackRetryListener submits the same text and contact again.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class FeedbackCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;
    /**
     * Holds the arguments exactly as given to sendFeedback, so the retry converts them the same
     * way.
     */
    public final String content;
    public final String contact;

    public FeedbackCallback(LoginCallback listener, String content, String contact) {
        this.listener = listener;
        this.content = content;
        this.contact = contact;
    }

    @Override
    public final void onSuccess(XResult result) {
        listener.onSuccess(result);
    }

    @Override
    public final void onError(String errorMsg, String errorCode) {
        listener.onError(errorMsg, errorCode);
    }

    @Override
    public final void onLoginExpired() {
        AccountApi.fetchAccountId(new FeedbackRetryListener(this));
    }
}

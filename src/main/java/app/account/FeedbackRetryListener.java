/*
 * Resumes a feedback submission once the account id is refreshed, calling sendFeedback with the
 * stored content, contact and listener. If the refresh fails, its error goes to that listener.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class FeedbackRetryListener implements LoginCallback {

    public final FeedbackCallback outer;

    public FeedbackRetryListener(FeedbackCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(XResult result) {
        AccountApi.sendFeedback(outer.content, outer.contact, outer.listener);
    }

    @Override
    public final void onError(String errorMsg, String code) {
        outer.listener.onError(errorMsg, code);
    }
}

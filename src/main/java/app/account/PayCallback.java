/*
 * Relays payment order results to the listener. On an expired login it refreshes the account id,
 * and PayRetryListener then submits the same order and channel again.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class PayCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;
    public final String orderId;
    /**
     * orderId and payChannel are kept only for that retry.
     */
    public final String payChannel;

    public PayCallback(LoginCallback listener, String orderId, String payChannel) {
        this.listener = listener;
        this.orderId = orderId;
        this.payChannel = payChannel;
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
        AccountApi.fetchAccountId(new PayRetryListener(this));
    }
}

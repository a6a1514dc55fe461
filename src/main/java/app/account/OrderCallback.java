/*
 * Forwards order lookup results. On an expired login it refreshes the account id through
 * fetchAccountId, and OrderRetryListener then queries the same orderId again.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class OrderCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;
    /**
     * Stored only so that the retry can repeat the lookup.
     */
    public final String orderId;

    public OrderCallback(LoginCallback listener, String orderId) {
        this.listener = listener;
        this.orderId = orderId;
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
        AccountApi.fetchAccountId(new OrderRetryListener(this));
    }
}

/*
 * Passes product order results to the listener. On an expired login it refreshes the account id,
 * and ProductRetryListener repeats the request for the same productId.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class ProductCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;
    /**
     * Kept only so that the retry can rebuild the request.
     */
    public final String productId;

    public ProductCallback(LoginCallback listener, String productId) {
        this.listener = listener;
        this.productId = productId;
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
        AccountApi.fetchAccountId(new ProductRetryListener(this));
    }
}

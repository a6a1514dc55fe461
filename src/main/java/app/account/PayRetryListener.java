/*
 * Once fetchAccountId succeeds, calls createPayOrder again with the stored orderId, payChannel and
 * listener. If the refresh fails, its error goes to that listener.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class PayRetryListener implements LoginCallback {

    public final PayCallback outer;

    public PayRetryListener(PayCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(XResult result) {
        AccountApi.createPayOrder(outer.orderId, outer.payChannel, outer.listener);
    }

    @Override
    public final void onError(String errorMsg, String code) {
        outer.listener.onError(errorMsg, code);
    }
}

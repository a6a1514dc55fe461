/*
 * Passes coupon redemption results straight to the listener. On an expired login it refreshes the
 * account id and lets CouponRetryListener send the same coupon code again.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class CouponCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;
    public final String couponCode;

    public CouponCallback(LoginCallback listener, String couponCode) {
        this.listener = listener;
        this.couponCode = couponCode;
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
        // The listener is told nothing yet; it hears from the retried request or from a failed
        // refresh.
        AccountApi.fetchAccountId(new CouponRetryListener(this));
    }
}

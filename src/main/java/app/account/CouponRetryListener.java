/*
 * Continues a coupon redemption after fetchAccountId. On success it runs redeemCoupon again with
 * the saved listener and code; a failed refresh goes to that listener as its error.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class CouponRetryListener implements LoginCallback {

    public final CouponCallback outer;

    public CouponRetryListener(CouponCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(XResult result) {
        AccountApi.redeemCoupon(outer.listener, outer.couponCode);
    }

    @Override
    public final void onError(String errorMsg, String code) {
        outer.listener.onError(errorMsg, code);
    }
}

/*
 * After the account id is refreshed, runs queryProduct again with the saved productId and
 * listener. A refresh error is passed to that listener instead.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class ProductRetryListener implements LoginCallback {

    public final ProductCallback outer;

    public ProductRetryListener(ProductCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(XResult result) {
        AccountApi.queryProduct(outer.productId, outer.listener);
    }

    @Override
    public final void onError(String errorMsg, String code) {
        outer.listener.onError(errorMsg, code);
    }
}

/*
 * After a refresh, repeats queryOrder with the kept orderId and listener. A failed refresh is
 * reported to that listener instead.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;

public final class OrderRetryListener implements LoginCallback {

    public final OrderCallback outer;

    public OrderRetryListener(OrderCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(XResult result) {
        AccountApi.queryOrder(outer.orderId, outer.listener);
    }

    @Override
    public final void onError(String errorMsg, String code) {
        outer.listener.onError(errorMsg, code);
    }
}

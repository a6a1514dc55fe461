// Stand-in for the Alipay SDK's result-status table (see com.alipay.sdk.app.PayTask): only the
// statuses its callers look up, with the served SDK's codes and texts; any other code is FAILED.
package com.alipay.sdk.m.l;

public enum c {
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    c(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public static c a(int code) {
        return code == 6001 ? CANCELED : FAILED;
    }

    public int c() {
        return code;
    }

    public String b() {
        return memo;
    }
}

// Stand-in for the Alipay SDK's network-type table (see com.alipay.sdk.app.PayTask): the served
// SDK's entries in its order, each with the mobile network subtype it stands for (-1: none).
package com.alipay.sdk.m.y;

public enum i {
    WIFI(0), NETWORK_TYPE_1(1), NETWORK_TYPE_2(2), NETWORK_TYPE_4(4), NETWORK_TYPE_5(5), NETWORK_TYPE_6(6),
    NETWORK_TYPE_12(12), NETWORK_TYPE_8(8), NETWORK_TYPE_3(3), NETWORK_TYPE_13(13), NETWORK_TYPE_11(11),
    NETWORK_TYPE_9(9), NETWORK_TYPE_10(10), NETWORK_TYPE_15(15), NETWORK_TYPE_20(20), NONE(-1);

    private final int subtype;

    i(int subtype) {
        this.subtype = subtype;
    }

    public final int b() {
        return subtype;
    }
}

// Stand-in for the GDT (Tencent ad) SDK (not served): global settings; the stand-in ignores them.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setChannel(int channel) {
    }

    public static void setEnableMediationTool(boolean enable) {
    }
}

// Stand-in for Umeng's statistics SDK (com.umeng.umsdk:common is served, but its classes fail the
// JVM's bytecode verifier under Robolectric): it keeps the settings it is given and answers the
// OAID request the way a device without an OAID provider does.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;

    public static void init(Context context, int deviceType, String pushSecret) {
        init(context, appKey, channel, deviceType, pushSecret);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /** No OAID provider here: the listener gets an empty id, later, on the main looper. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}

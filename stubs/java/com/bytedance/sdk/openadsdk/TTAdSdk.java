// Stand-in for the Pangle (CSJ) ad SDK (not served): init reports that the SDK is not available,
// every ad load reports "no ad" through the listener's onError, posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "stand-in: no ad available";

    private static final TTAdManager MANAGER = context -> new NoAdNative();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            onMain(() -> callback.fail(4000, "stand-in: ad SDK not available"));
        }
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
            onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            onMain(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }
}

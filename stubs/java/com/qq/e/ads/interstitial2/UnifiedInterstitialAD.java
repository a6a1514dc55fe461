// Stand-in for the GDT (Tencent ad) SDK (not served): loading an interstitial reports no ad through
// onNoAD, posted on the main looper; with no ad received, show calls do nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD() {
        reportNoAd();
    }

    public void loadFullScreenAD() {
        reportNoAd();
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
    }

    private void reportNoAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "stand-in: no ad available")));
    }
}

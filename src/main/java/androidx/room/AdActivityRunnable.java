package androidx.room;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.RewardAdManager;

/**
 * Posted by RewardAdListener to the UI thread once a full-screen video is cached: keeps the ad in
 * RewardAdManager.fullScreenVideoAd and shows it on the activity. The only caller passes kind 2.
 */
public final class AdActivityRunnable implements Runnable {
    public final TTFullScreenVideoAd ad;
    public final Activity activity;

    public AdActivityRunnable(TTFullScreenVideoAd ad, Activity activity, int kind) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RewardAdManager.fullScreenVideoAd = this.ad;
        this.ad.showFullScreenVideoAd(this.activity);
    }
}

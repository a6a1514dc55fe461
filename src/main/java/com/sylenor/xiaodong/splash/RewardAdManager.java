package com.sylenor.xiaodong.splash;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Reward ad of the old version: loads a full-screen video ad and shows it as soon as it is loaded;
 * the listener hears when the ad is ready, watched to the end and closed. When no ad comes, only a
 * log line is written and the listener hears nothing.
 */
public class RewardAdManager {
    public interface RewardAdManagerListener {
        void rewardready();

        void rewardVideAdComplete();

        void rewardVideAdClose();
    }

    public void ShowSplashAd(final Activity activity, final RewardAdManagerListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("RewardAdManager", "onError: " + code + ":" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                listener.rewardready();
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        listener.rewardVideAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.rewardVideAdComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }
}

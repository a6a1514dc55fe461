/*
 * Listens for both reward-ad loads that RewardAdManager.init starts: the TTAdNative full-screen
 * video load and the UnifiedInterstitialAD load. It holds no ad object of its own. Instead it
 * reads and writes RewardAdManager's static fields: it shows the stored iad once that ad is
 * received, sets adLoaded when a TT video loads, and forwards a close to the stored
 * RewardCallback. Any load or render failure from either SDK goes to RewardAdManager.loadOther
 * with this listener's tryOther flag, and that flag decides whether the other network is tried.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import androidx.room.AdActivityRunnable;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdListener implements TTAdNative.FullScreenVideoAdListener, UnifiedInterstitialADListener {
    public final Activity activity;
    /**
     * True only for the first attempt in a chain, because loadOther retries with false; a listener
     * made for the retry therefore stops after its own failure.
     */
    public final boolean tryOther;

    public RewardAdListener(Activity activity, boolean tryOther) {
        this.activity = activity;
        this.tryOther = tryOther;
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADClicked() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onADClicked ");
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADClosed() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onADClosed ");
        // adListener is set by init before either load starts. A null here means init never ran or
        // was given a null callback, and it raises the Kotlin uninitialized-property error.
        RewardAdManager.RewardCallback callback = RewardAdManager.adListener;
        if(callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AdListener");
            throw null;
        }
        callback.onClosed();
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADExposure() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onADExposure ");
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADLeftApplication() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onADLeftApplication ");
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADOpened() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onADOpened ");
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADReceive() {
        // The interstitial is shown only after the SDK reports it received, using the instance
        // init stored in the static field rather than a reference held here.
        UnifiedInterstitialAD interstitialAd = RewardAdManager.iad;
        if(interstitialAd != null) {
            interstitialAd.showFullScreenAD(this.activity);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iad");
        throw null;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$FullScreenVideoAdListener
    public void onError(int code, String message) {
        // A failed TT video load falls through to the other network only when tryOther is true.
        RewardAdManager.loadOther(this.activity, this.tryOther);
        Log.e("RewardAdManager", "\u7A7F\u5C71\u7532 onError: " + code + ":: " + message);
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$FullScreenVideoAdListener
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Log.i("RewardAdManager", "\u7A7F\u5C71\u7532 onFullScreenVideoAdLoad: " + ad);
        // Only the shared flag records the load; the ad object itself is handled later in the
        // cached callback.
        RewardAdManager.adLoaded = true;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$FullScreenVideoAdListener
    public void onFullScreenVideoCached() {
        Log.i("RewardAdManager", "\u7A7F\u5C71\u7532 onFullScreenVideoAdLoad1: ");
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$FullScreenVideoAdListener
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Log.i("RewardAdManager", "\u7A7F\u5C71\u7532 onFullScreenVideoAdLoad2: ---" + ad);
        // Posting through runOnUiThread makes the AdActivityRunnable, given the cached ad, the
        // activity and 2, run on the activity's main thread, whichever thread delivered this
        // callback.
        this.activity.runOnUiThread(new AdActivityRunnable(ad, this.activity, 2));
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onNoAD(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("RewardAdManager", "\u5E7F\u70B9\u901A onNoAD: " + error.getErrorMsg() + ":" + error.getErrorCode());
        // Same fallback as onError and onRenderFail, so a missing ad and a failed render are
        // handled alike.
        RewardAdManager.loadOther(this.activity, this.tryOther);
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderFail() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onRenderFail ");
        RewardAdManager.loadOther(this.activity, this.tryOther);
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderSuccess() {
        Log.i("RewardAdManager", "\u5E7F\u70B9\u901A onRenderSuccess ");
    }

    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onVideoCached() {
    }
}

// namespace: ads

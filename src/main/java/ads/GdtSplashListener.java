/*
 * Adapts splash-ad events from the SplashADListener interface onto a SplashCallback. A load
 * reports onAdShow and a dismissal moves on through startNext. A no-ad failure hands the same
 * activity, container, callback and tryOther flag to SplashAdManager.loadFallback. The other
 * events are only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import splash.SplashAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class GdtSplashListener implements SplashADListener {
    public final SplashCallback callback;
    public final Activity activity;
    public final ViewGroup container;
    /**
     * Never read here except to be passed unchanged to loadFallback.
     */
    public final boolean tryOther;

    public GdtSplashListener(SplashCallback callback, Activity activity, ViewGroup container, boolean tryOther) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
        this.tryOther = tryOther;
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADClicked() {
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901A onADClicked");
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADDismissed() {
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901A onADDismissed ");
        this.callback.startNext();
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADExposure() {
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901A onADExposure");
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADLoaded(long expireTimestamp) {
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901A onADLoaded");
        // The ad is reported as shown as soon as it loads, so onADPresent adds nothing beyond a
        // log line.
        this.callback.onAdShow();
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADPresent() {
        Log.i("SplashAdManager", "\u52A0\u8F7D\u5E7F\u70B9\u901A\u5E7F\u544A onADPresent");
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onADTick(long millisUntilFinished) {
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901A onADTick " + millisUntilFinished);
    }

    @Override  // com.qq.e.ads.splash.SplashADListener
    public void onNoAD(AdError adError) {
        // The Kotlin parameter check throws if the SDK passes a null error, and the fallback then
        // never runs.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.i("SplashAdManager", "\u5E7F\u70B9\u901AonNoAD: " + adError.getErrorMsg() + ":" + adError.getErrorCode());
        // Every field of this listener is passed on, so loadFallback can reuse the same container
        // and the same callback.
        SplashAdManager.loadFallback(this.activity, this.container, this.callback, this.tryOther);
    }
}

// namespace: ads

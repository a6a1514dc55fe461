/*
 * Handles a TTAdNative splash load. On success it places the ad's splash view in the given
 * container and attaches TTSplashInteractionListener, which turns show, skip and time-over events
 * into SplashCallback calls. A missing ad, a missing view or a finishing activity goes straight to
 * startNext. An error or timeout passes the activity, container, callback and tryOther flag to
 * SplashAdManager.loadFallback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import splash.SplashAdManager;
import kotlin.jvm.internal.Intrinsics;

public final class TTSplashListener implements TTAdNative.SplashAdListener {
    /**
     * Skip and time-over both end the splash through startNext, and a click has no effect beyond
     * its null check.
     */
    public static final class TTSplashInteractionListener implements TTSplashAd.AdInteractionListener {
        public final SplashCallback callback;

        public TTSplashInteractionListener(SplashCallback callback) {
            this.callback = callback;
        }

        @Override  // com.bytedance.sdk.openadsdk.TTSplashAd$AdInteractionListener
        public void onAdClicked(View view, int type) {
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override  // com.bytedance.sdk.openadsdk.TTSplashAd$AdInteractionListener
        public void onAdShow(View view, int type) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.callback.onAdShow();
        }

        @Override  // com.bytedance.sdk.openadsdk.TTSplashAd$AdInteractionListener
        public void onAdSkip() {
            this.callback.startNext();
        }

        @Override  // com.bytedance.sdk.openadsdk.TTSplashAd$AdInteractionListener
        public void onAdTimeOver() {
            this.callback.startNext();
        }
    }

    public final Activity activity;
    public final ViewGroup container;
    public final SplashCallback callback;
    public final boolean tryOther;

    public TTSplashListener(Activity activity, ViewGroup container, SplashCallback callback, boolean tryOther) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        this.tryOther = tryOther;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$SplashAdListener
    public void onError(int code, String message) {
        Log.i("SplashAdManager", "\u7A7F\u5C71\u7532 onError " + code + " " + message + " ");
        SplashAdManager.loadFallback(this.activity, this.container, this.callback, this.tryOther);
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$SplashAdListener
    public void onSplashAdLoad(TTSplashAd splashAd) {
        View splashView;
        // A null ad leaves splashView null for the shared check below. A non-null ad with no view,
        // or an activity that is already finishing, returns early through startNext and adds
        // nothing to the container.
        if(splashAd == null) {
            splashView = null;
        }
        else {
            splashView = splashAd.getSplashView();
            if(splashView == null || this.activity.isFinishing()) {
                Log.i("SplashAdManager", "\u7A7F\u5C71\u7532 \u8DF3\u8F6C ");
                this.callback.startNext();
                return;
            }
        }
        // Reached with null only when splashAd itself was null; both branches call startNext, so
        // the flow moves on instead of stalling.
        if(splashView == null) {
            Log.i("SplashAdManager", "\u7A7F\u5C71\u7532 onSplashAdLoad p0=null ");
            this.callback.startNext();
            return;
        }
        Log.i("SplashAdManager", "\u7A7F\u5C71\u7532 \u83B7\u53D6SplashView ");
        // Clearing the container first leaves the ad view as its only child.
        this.container.removeAllViews();
        this.container.addView(splashView);
        Log.i("SplashAdManager", "\u52A0\u8F7D\u7A7F\u5C71\u7532\u5E7F\u544A");
        // Once this listener is attached, show, skip and time-over events reach the same callback
        // that was given to this listener.
        splashAd.setSplashInteractionListener(new TTSplashInteractionListener(this.callback));
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAdNative$SplashAdListener
    public void onTimeout() {
        Log.i("SplashAdManager", "\u7A7F\u5C71\u7532 onTimeout ");
        // A timeout is treated like an error; both go to loadFallback.
        SplashAdManager.loadFallback(this.activity, this.container, this.callback, this.tryOther);
    }
}

// namespace: ads

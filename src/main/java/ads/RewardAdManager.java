/*
 * Loads a full-screen ad and alternates between two networks on successive calls by flipping
 * AppConfig.lastAdKey between "GDT_TYPE" and "GSJ_TYPE". One path launches RewardInitTask on the
 * IO dispatcher to start a TTAdNative full-screen video load. The other builds a
 * UnifiedInterstitialAD and starts its load on the calling thread. Results come back through
 * RewardAdListener, which uses the static fields here, so init must run before any listener
 * callback fires. On failure, loadOther reruns init with tryOther false, and because init already
 * flipped the key, the other network is tried once.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.common.AppUtils;
import app.dialog.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdManager {
    /**
     * Receives only the close of a shown interstitial; there is no callback for load success or
     * failure.
     */
    public interface RewardCallback {
        void onClosed();
    }

    @DebugMetadata(c = "com.example.app.ad.RewardAdManager$init$1", f = "RewardAdManager.kt", l = {}, m = "invokeSuspend")
    public static final class RewardInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Activity activity;
        public final boolean tryOther;

        public RewardInitTask(Activity activity, boolean tryOther, Continuation continuation) {
            super(2, continuation);
            this.activity = activity;
            this.tryOther = tryOther;
        }

        @Override  // kotlin.jvm.functions.Function2
        public final Object invoke(Object scope, Object continuation) {
            // Each invoke builds a fresh task through create and runs it with Unit as the starting
            // result.
            return ((RewardInitTask)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation create(Object value, Continuation continuation) {
            // Copies the captured activity and flag; the new continuation ties the copy to the
            // launching coroutine.
            return new RewardInitTask(this.activity, this.tryOther, continuation);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine is started with a failed result, before any load is
            // requested.
            ResultKt.throwOnFailure(result);
            Activity activity = this.activity;
            // The accepted size is 1080 by 2280, with deep-link support, orientation 1 and the
            // PRELOAD load type; a RewardAdListener carrying this task's tryOther receives the
            // outcome.
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("YOUR_CSJ_CODE_ID").setExpressViewAcceptedSize(1080.0f, 2280.0f).setSupportDeepLink(true).setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build(), new RewardAdListener(activity, this.tryOther));
            // This field is read right after the load is requested, so the AppUtils listener is
            // attached only if fullScreenVideoAd is already non-null at that moment.
            TTFullScreenVideoAd videoAd = RewardAdManager.fullScreenVideoAd;
            if(videoAd != null) {
                videoAd.setFullScreenVideoAdInteractionListener(new AppUtils());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Replaced on every init call and read by RewardAdListener and loadOther; it stays null until
     * the first init.
     */
    public static RewardCallback adListener;
    public static TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Set to true by RewardAdListener when a TT video loads, and never reset in this class.
     */
    public static boolean adLoaded;
    /**
     * Replaced by each GDT-path init, and RewardAdListener.onADReceive shows whichever instance is
     * current.
     */
    public static UnifiedInterstitialAD iad;
    public static final RewardAdManager INSTANCE;

    static {
        INSTANCE = new RewardAdManager();
    }

    public final void init(Activity activity, RewardCallback callback, boolean tryOther) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RewardAdManager.adListener = callback;
        // The read passes GDT_TYPE as its fallback argument. When GDT_TYPE comes back, the TT path
        // runs and writes GSJ_TYPE, so the next call takes the GDT path and writes GDT_TYPE back.
        if(Intrinsics.areEqual(AppConfig.INSTANCE.getRepository().get(AppConfig.lastAdKey, "GDT_TYPE"), "GDT_TYPE")) {
            Log.i("RewardAdManager", "init \u7A7F\u5C71\u7532");
            AppConfig.INSTANCE.getRepository().put(AppConfig.lastAdKey, "GSJ_TYPE");
            // Launched in a new MainScope on Dispatchers.IO, so init returns at once and the load
            // starts off the calling thread; no reference to the scope is kept.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RewardInitTask(activity, tryOther, null));
            return;
        }
        Log.i("RewardAdManager", "init \u5E7F\u70B9\u901A");
        AppConfig.INSTANCE.getRepository().put(AppConfig.lastAdKey, "GDT_TYPE");
        // The listener is bound at construction, so failures of this load reach loadOther with
        // this call's tryOther flag.
        RewardAdManager.iad = new UnifiedInterstitialAD(activity, "YOUR_GDT_POS_ID", new RewardAdListener(activity, tryOther));
        // Autoplayed video is not muted.
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(false).build();
        UnifiedInterstitialAD interstitialAd = RewardAdManager.iad;
        if(interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iad");
            throw null;
        }
        interstitialAd.setVideoOption(videoOption);
        UnifiedInterstitialAD interstitialAd1 = RewardAdManager.iad;
        if(interstitialAd1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iad");
            throw null;
        }
        interstitialAd1.setMinVideoDuration(0);
        UnifiedInterstitialAD interstitialAd2 = RewardAdManager.iad;
        if(interstitialAd2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iad");
            throw null;
        }
        // All options, including both duration bounds of 0, are set before loadFullScreenAD starts
        // the load.
        interstitialAd2.setMaxVideoDuration(0);
        UnifiedInterstitialAD interstitialAd3 = RewardAdManager.iad;
        if(interstitialAd3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iad");
            throw null;
        }
        interstitialAd3.loadFullScreenAD();
    }

    /**
     * Called by RewardAdListener on any failure. With false it does nothing. Example: init(a, cb,
     * true) picks TT and fails, so loadOther(a, true) calls init(a, cb, false), which picks GDT;
     * if that fails too, loadOther(a, false) returns and the chain ends.
     */
    public static final void loadOther(Activity activity, boolean tryOther) {
        Log.i("SplashAdManager", "loadOther " + tryOther);
        if(tryOther) {
            RewardCallback callback = RewardAdManager.adListener;
            if(callback == null) {
                // Throws the Kotlin uninitialized-property error if no callback was ever stored.
                Intrinsics.throwUninitializedPropertyAccessException("AdListener");
                throw null;
            }
            INSTANCE.init(activity, callback, false);
        }
    }
}

// namespace: ads

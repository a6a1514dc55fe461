/*
 * Singleton for splash ads plus a few coroutine-flow and UI helpers. initialize keeps a
 * main-thread Handler and runs LoadAdTask on the main thread. loadSplashAd picks one of two ad
 * SDKs from the stored last choice and records the other for the next call. loadFallback either
 * retries once without a countdown or moves on through the callback. createSharedFlow validates
 * and sizes a SharedFlowImpl, and wrapFlow skips the extra channel operator when no buffering
 * change is asked for.
 */
package splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.splash.SplashAD;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

import ads.GdtSplashListener;
import ads.SplashCallback;
import ads.TTSplashListener;

import app.dialog.AppConfig;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Symbol;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import kotlin.jvm.internal.Intrinsics;

import startup.LoadAdTask;

public final class SplashAdManager
        implements Authenticator
{
    /**
     * The single shared instance; loadFallback routes its retry through it.
     */
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    public static Handler handler;
    public static boolean isLoading = false;
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    /**
     * Checks the arguments in order and throws IllegalArgumentException on the first failure:
     * negative replay, then negative extraBufferCapacity, then a non-SUSPEND strategy with no
     * buffer.
     */
    public static MutableSharedFlow createSharedFlow(final int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow)
    {
        int i = 1;

        if (replay < 0) {
            i = 0;
        }
        if (i == 0) {
            String str = "replay cannot be negative, but was ";
            String strJoined = Intrinsics.stringPlus(str, replay);
            throw new IllegalArgumentException(strJoined.toString());
        }

        i = 1;
        if (extraBufferCapacity < 0) {
            i = 0;
        }
        if (i == 0) {
            String str = "extraBufferCapacity cannot be negative, but was ";
            String strJoined = Intrinsics.stringPlus(str, extraBufferCapacity);
            throw new IllegalArgumentException(strJoined.toString());
        }

        i = 1;
        // A dropping overflow strategy needs buffered slots to drop from, so replay 0 with extra 0
        // is accepted only with SUSPEND.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            i = 0;
        }
        if (i == 0) {
            String str = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ";
            String strJoined = Intrinsics.stringPlus(str, onBufferOverflow);
            throw new IllegalArgumentException(strJoined.toString());
        }

        // The total buffer is replay plus extra. A sum that overflows int wraps negative and is
        // clamped, so 1 + Integer.MAX_VALUE becomes Integer.MAX_VALUE.
        int i4 = replay + extraBufferCapacity;
        if (i4 < 0) {
            i4 = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl<>(replay, i4, onBufferOverflow);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest before the cast truncates: 10dp at density 2.75 gives 27.5
        // + 0.5, which becomes 28 px.
        return (int) (density * dp + 0.5f);
    }

    public static void initialize(final Context context) {
        // The handler is replaced on every call and always targets the main looper.
        handler = new Handler(Looper.getMainLooper());
        final Runnable loadAdTask = new LoadAdTask(context);
        final Object mainLooper = Looper.getMainLooper();
        // On the main thread the task runs at once; from any other thread it is posted and runs
        // later on the main thread.
        if (mainLooper == Looper.myLooper()) {
            loadAdTask.run();
        } else {
            handler.post((Runnable)loadAdTask);
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Returning null tells OkHttp not to retry with credentials, so an authentication
        // challenge response reaches the caller unchanged.
        return null;
    }

    public void loadSplashAd(Activity activity, ViewGroup viewGroup, SplashCallback splashCallback, boolean countDown) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(splashCallback, "startNext");
        Log.i("SplashAdManager", "loadSplashAd");
        // Alternates between the two ad networks on each call
        boolean equals = Intrinsics.areEqual(AppConfig.INSTANCE.getRepository().get(AppConfig.lastAdKey, "GDT_TYPE"), "GDT_TYPE");
        // A stored GDT_TYPE, or no stored value since that is the default, selects the TTAdSdk
        // branch. Any other stored value selects SplashAD.
        if (equals) {
            AppConfig.INSTANCE.getRepository().put(AppConfig.lastAdKey, "GSJ_TYPE");
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId("YOUR_TT_SPLASH_CODE_ID").setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080.0f, 1263.0f).setAdLoadType(TTAdLoadType.PRELOAD).build(), new TTSplashListener(activity, viewGroup, splashCallback, countDown));
            return;
        }
        AppConfig.INSTANCE.getRepository().put(AppConfig.lastAdKey, "GDT_TYPE");
        // The SplashAD is built and at once asked to fetch and render into the container, and
        // GdtSplashListener reports back through splashCallback.
        SplashAD splashAD = new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", new GdtSplashListener(splashCallback, activity, viewGroup, countDown), 0);
        splashAD.fetchAndShowIn(viewGroup);
    }

    public static final void loadFallback(Activity activity, ViewGroup viewGroup, SplashCallback splashCallback, boolean countDown) {
        SplashAdManager splashAdManager = INSTANCE;
        Log.i("SplashAdManager", Intrinsics.stringPlus("loadOther ", countDown));
        // countDown works as a one-retry flag. A true call reloads with false, and because each
        // load flips the stored choice, the retry goes to the other ad network. A false call ends
        // with startNext.
        if (countDown)
            splashAdManager.loadSplashAd(activity, viewGroup, splashCallback, false);
        else
            splashCallback.startNext();
    }

    public static final Flow wrapFlow(SharedFlow sharedFlow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The SharedFlow is returned as is only when capacity is 0 or -3 and the strategy is
        // SUSPEND. Every other combination is wrapped in ChannelFlowOperatorImpl with the given
        // context and buffer settings.
        return (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND ? sharedFlow : new ChannelFlowOperatorImpl<>(sharedFlow, context, capacity, onBufferOverflow);
    }
}

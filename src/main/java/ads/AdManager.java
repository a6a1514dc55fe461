package ads;

import android.app.Activity;

/**
 * The full-screen ad shown after the keypad's "=" or clear. Backed by RewardAdManager, which
 * alternates between the two SDKs and, with tryOther, tries the other SDK once when one has no ad.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    public final void show(Activity activity, boolean tryOther) {
        // Nothing follows the close of this ad.
        RewardAdManager.INSTANCE.init(activity, () -> { }, tryOther);
    }
}

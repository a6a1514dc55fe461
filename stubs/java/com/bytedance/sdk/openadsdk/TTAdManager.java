// Stand-in for the Pangle (CSJ) ad SDK (not served): hands out an ad loader that never has an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

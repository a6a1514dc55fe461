// Stand-in for the Pangle (CSJ) ad SDK (not served): the constants the app names.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

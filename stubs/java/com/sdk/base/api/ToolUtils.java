// Stand-in for the carrier one-click-login SDK module (not served): it keeps no cache, so there is
// nothing to clear.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    public static void clearCache(Context context) {
    }
}

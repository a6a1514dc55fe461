package app.ui;

import android.content.Context;

public final class ScreenUtils {

    /** dp to whole pixels, rounded half up. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}

package calc;

import android.view.View;

import java.util.List;

/**
 * Enables or disables a group of keypad keys at once (the main calculator's token editor allows
 * only digits or only operators). Null entries are skipped.
 */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static void setViewsEnabled(List<? extends View> views, boolean enabled) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }
}

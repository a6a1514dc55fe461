/*
 * Picks the text size for a TextView. It uses 20 when location plus 20 passes the view's left
 * edge; otherwise it uses 26, unless the text is longer than AppBootstrap.retryCount, in which
 * case the size is left unchanged.
 */
package app.calc;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

public final class TextSizeAdjuster implements Runnable {
    public final TextView textView;
    public final int location;

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(textView.getText())) {
            float f;
            if (location + 20 > textView.getLeft()) {
                Log.i("DSAQWE", "ViewUtils.location  " + location + "  " + textView.getLeft());
                if (AppBootstrap.debugEnabled) {
                    // Only the first shrink records length minus one, for example 12 for 13
                    // characters, because debugEnabled is cleared just after.
                    AppBootstrap.retryCount = textView.getText().length() - 1;
                }
                AppBootstrap.debugEnabled = false;
                f = 20.0f;
            } else if (textView.length() > AppBootstrap.retryCount) {
                return;
            } else {
                f = 26.0f;
            }
            textView.setTextSize(f);
        }
    }

    public TextSizeAdjuster(TextView textView, int location) {
        this.textView = textView;
        this.location = location;
    }
}

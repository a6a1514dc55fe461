package helpers;

import android.view.ViewTreeObserver;

import com.sylenor.xiaodong.view.Footer;

/**
 * After the formula line is laid out again following an edit (editerFinish set by the
 * "EditerFinish" event), moves the editor over the edited token.
 */
public final class FormatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Footer footer;

    public FormatLayoutListener(Footer footer) {
        this.footer = footer;
    }

    @Override
    public final void onGlobalLayout() {
        if (footer.editerFinish) {
            Footer.updateEditerLocation(footer);
        }
    }
}

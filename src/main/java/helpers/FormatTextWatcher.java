package helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylenor.xiaodong.view.Footer;

/**
 * When the formula text changes after an edit, asks for a new layout of the formula line, so
 * FormatLayoutListener moves the editor to the token's new place.
 */
public final class FormatTextWatcher implements TextWatcher {
    public final Footer footer;

    public FormatTextWatcher(Footer footer) {
        this.footer = footer;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (footer.editerFinish) {
            Footer.bindingOf(footer).tvExpression.requestLayout();
        }
    }
}

package helpers;

import android.widget.TextView;

import com.sylenor.xiaodong.data.Ponit;
import com.sylenor.xiaodong.view.Footer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value of Footer's format point: the screen bounds of the formula line, which
 * Footer.onTouchEvent compares with raw touch coordinates. Read on the first tap, after layout.
 */
public final class FormatPointLoader extends Lambda implements Function0 {
    public final Footer footer;

    public FormatPointLoader(Footer footer) {
        super(0);
        this.footer = footer;
    }

    @Override
    public final Object invoke() {
        TextView tvFormat = Footer.bindingOf(footer).tvExpression;
        int[] location = new int[2];
        tvFormat.getLocationOnScreen(location);
        return new Ponit(location[1], location[1] + tvFormat.getHeight(), location[0], location[0] + tvFormat.getWidth());
    }
}

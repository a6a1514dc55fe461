/*
 * Function0 that, when invoked, inflates footer_calculator with the captured context, using the
 * Footer only as the parent for layout parameters.
 */
package helpers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.view.Footer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value of Footer's binding: inflates footer_calculator (formula and result lines).
 */
public final class FooterBindingLoader extends Lambda implements Function0 {
    public final Context context;
    public final Footer footer;

    public FooterBindingLoader(Context context, Footer footer) {
        super(0);
        this.context = context;
        this.footer = footer;
    }

    @Override
    public final Object invoke() {
        // attachToRoot is false, so the caller must add the returned binding's root view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.footer_calculator, footer, false);
    }
}

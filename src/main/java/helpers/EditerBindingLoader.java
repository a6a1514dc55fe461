/*
 * Function0 that, when invoked, inflates edit_format with the captured context, using the Editer
 * only as the parent for layout parameters.
 */
package helpers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.view.Editer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value of Editer's binding: inflates edit_format, whose root is the editor's text view.
 */
public final class EditerBindingLoader extends Lambda implements Function0 {
    public final Context context;
    public final Editer editer;

    public EditerBindingLoader(Context context, Editer editer) {
        super(0);
        this.context = context;
        this.editer = editer;
    }

    @Override
    public final Object invoke() {
        // attachToRoot is false, so the caller must add the returned binding's root view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_format, editer, false);
    }
}

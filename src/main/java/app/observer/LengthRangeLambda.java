/*
 * Callback for the length screen's second unit selection. intValue truncates the Number argument,
 * so 2.7 would become 2, and that single int drives both the view model and the saved setting,
 * which keeps the two equal after each call.
 */
package app.observer;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.LengthFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LengthRangeLambda extends Lambda implements Function1 {
    public final LengthFragment fragment;

    public LengthRangeLambda(LengthFragment lengthFragment) {
        super(1);
        this.fragment = lengthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Second-position counterpart of LengthChangeLambda: it updates secondUnitIndex, then
        // stores the index under lengthP2Key. obj must be a Number.
        int index = ((Number) obj).intValue();
        LengthFragment lengthFragment = this.fragment;
        int i = LengthFragment.DEFAULT_STATE;
        lengthFragment.getViewModel().secondUnitIndex.setValue(index);
        AppConfig.INSTANCE.getRepository().put(AppConfig.lengthP2Key, index);
        return Unit.INSTANCE;
    }
}

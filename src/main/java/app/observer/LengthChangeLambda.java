/*
 * One-argument callback for the length screen. It takes a chosen unit position as a Number,
 * truncates it to an int, sets the view model's firstUnitIndex to that value and saves the same
 * int in the repository under lengthP1Key, then returns Unit.
 */
package app.observer;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.LengthFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LengthChangeLambda extends Lambda implements Function1 {
    public final LengthFragment fragment;

    public LengthChangeLambda(LengthFragment lengthFragment) {
        super(1);
        this.fragment = lengthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        LengthFragment lengthFragment = this.fragment;
        int i = LengthFragment.DEFAULT_STATE;
        lengthFragment.getViewModel().firstUnitIndex.setValue(index);
        AppConfig.INSTANCE.getRepository().put(AppConfig.lengthP1Key, index);
        return Unit.INSTANCE;
    }
}

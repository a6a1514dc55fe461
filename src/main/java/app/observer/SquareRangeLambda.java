/*
 * Callback for the square screen's second unit. It truncates the Number argument to an int, sets
 * secondUnitIndex on the view model, persists the same value under squareP2Key and returns Unit.
 */
package app.observer;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.SquareFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SquareRangeLambda extends Lambda implements Function1 {
    public final SquareFragment fragment;

    public SquareRangeLambda(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        SquareFragment squareFragment = this.fragment;
        int i = SquareFragment.DEFAULT_STATE;
        squareFragment.getViewModel().secondUnitIndex.setValue(index);
        AppConfig.INSTANCE.getRepository().put(AppConfig.squareP2Key, index);
        return Unit.INSTANCE;
    }
}

package app.observer;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.SquareFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SquareIndexLambda extends Lambda implements Function1 {
    public final SquareFragment fragment;

    public SquareIndexLambda(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // First-position handler for the square screen. Storing under squareP1Key keeps the
        // repository in step with firstUnitIndex. obj must be a Number.
        int index = ((Number) obj).intValue();
        SquareFragment squareFragment = this.fragment;
        int i = SquareFragment.DEFAULT_STATE;
        squareFragment.getViewModel().firstUnitIndex.setValue(index);
        AppConfig.INSTANCE.getRepository().put(AppConfig.squareP1Key, index);
        return Unit.INSTANCE;
    }
}

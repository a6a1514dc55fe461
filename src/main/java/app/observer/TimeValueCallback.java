package app.observer;

import com.sylenor.xiaodong.fragment.TimeFragment;

import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback for the time top unit. It sets firstUnitIndex, then saves the same index under
 * timeP1Key.
 */
public final class TimeValueCallback extends Lambda implements Function1 {
    public final TimeFragment fragment;

    public TimeValueCallback(TimeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted. Fractional values are truncated.
        int intValue = ((Number) obj).intValue();
        TimeFragment fragment = this.fragment;
        fragment.getViewModel().firstUnitIndex.setValue(intValue);
        AppConfig.INSTANCE.getRepository().put(AppConfig.timeP1Key, intValue);
        return Unit.INSTANCE;
    }
}

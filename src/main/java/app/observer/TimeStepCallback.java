package app.observer;

import com.sylenor.xiaodong.fragment.TimeFragment;

import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback for the time bottom unit. It sets bottomUnitIndex, then saves the index under
 * timeBottomUnitKey.
 */
public final class TimeStepCallback extends Lambda implements Function1 {
    public final TimeFragment fragment;

    public TimeStepCallback(TimeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted. Fractional values are truncated.
        int intValue = ((Number) obj).intValue();
        TimeFragment fragment = this.fragment;
        fragment.getViewModel().bottomUnitIndex.setValue(intValue);
        AppConfig.INSTANCE.getPrefs().putInt(AppConfig.timeBottomUnitKey, intValue);
        return Unit.INSTANCE;
    }
}

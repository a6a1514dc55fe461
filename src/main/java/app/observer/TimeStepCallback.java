package app.observer;

import com.sylenor.xiaodong.fragment.TimeFragment;

import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback for the time bottom unit. It sets secondUnitIndex, then saves the index under
 * timeP2Key.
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
        fragment.getViewModel().secondUnitIndex.setValue(intValue);
        AppConfig.INSTANCE.getRepository().put(AppConfig.timeP2Key, intValue);
        return Unit.INSTANCE;
    }
}

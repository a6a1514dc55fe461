package app.observer;

import com.sylenor.xiaodong.fragment.BaseFragment;

import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picker callback for the base bottom unit. It sets secondUnitIndex and saves the index under
 * the view model's second-unit key.
 */
public final class BaseStepCallback extends Lambda implements Function1 {
    public final BaseFragment fragment;

    public BaseStepCallback(BaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fractional Number values are truncated.
        int intValue = ((Number) obj).intValue();
        this.fragment.getViewModel().secondUnitIndex.setValue(intValue);
        AppConfig.INSTANCE.getRepository().put(this.fragment.getViewModel().getSecondUnitName(), intValue);
        return Unit.INSTANCE;
    }
}

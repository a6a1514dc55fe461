/*
 * Kotlin one-argument function object for a volume unit picker that updates view-model state and
 * persists the pick.
 */
package app.observer;

import com.sylenor.xiaodong.fragment.VolumeFragment;

import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the volume top unit index, not a bottom one, and saves it under volumeP1Key.
 */
public final class VolumeStepCallback extends Lambda implements Function1 {
    public final VolumeFragment fragment;

    public VolumeStepCallback(VolumeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The pick arrives as a Number, and intValue truncates any non-integer. The LiveData is
        // set before the repository write, and Unit is returned because Function1 must return an
        // object.
        int intValue = ((Number) obj).intValue();
        VolumeFragment fragment = this.fragment;
        fragment.getViewModel().firstUnitIndex.setValue(intValue);
        AppConfig.INSTANCE.getRepository().put(AppConfig.volumeP1Key, intValue);
        return Unit.INSTANCE;
    }
}

/*
 * Callback for the volume screen that updates the second unit position. The Number argument
 * becomes an int, goes into secondUnitIndex and is saved under volumeP2Key, so the stored and the
 * displayed selection match after each call.
 */
package app.observer;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.VolumeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VolumeChangeLambda extends Lambda implements Function1 {
    public final VolumeFragment fragment;

    public VolumeChangeLambda(VolumeFragment volumeFragment) {
        super(1);
        this.fragment = volumeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        VolumeFragment volumeFragment = this.fragment;
        int i = VolumeFragment.DEFAULT_INDEX;
        volumeFragment.getViewModel().secondUnitIndex.setValue(index);
        AppConfig.INSTANCE.getRepository().put(AppConfig.volumeP2Key, index);
        return Unit.INSTANCE;
    }
}

/*
 * Runs when a mode is picked in the mode dialog. It logs the choice, sets the title text and
 * navigates to the mode's destination. For two icons, it also updates the shared science-mode
 * flag.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.FragmentKt;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.Mode;
import com.sylenor.xiaodong.databinding.FragmentTitleBinding;
import com.sylenor.xiaodong.fragment.TitleFragment;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModeSelectCallback extends Lambda implements Function1 {
    public final TitleFragment fragment;
    public final FragmentTitleBinding binding;

    public ModeSelectCallback(TitleFragment fragment, FragmentTitleBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Mode mode = (Mode) obj;
        // The log line names the mode, the parent fragment and this fragment's hash code, which
        // tells TitleFragment instances apart.
        Log.i("TitleFragment", "mode" + mode + " " + this.fragment.getParentFragment() + "  " + this.fragment.hashCode());
        this.binding.titleText.setText(mode.getText());
        FragmentKt.findNavController(this.fragment).navigate(mode.getNavigate());
        MutableLiveData data;
        Boolean sciMode;
        // The flag under AppConfig.sciKey comes from LiveDataCache. The normal icon sets it false,
        // the ic_sci icon sets it true, and any other icon leaves it unchanged.
        if (mode.getIcon() == R.drawable.normal) {
            LiveDataCache liveDataCache = LiveDataCache.InstanceHolder.INSTANCE;
            data = liveDataCache.getOrCreate(AppConfig.sciKey);
            sciMode = Boolean.FALSE;
            data.setValue(sciMode);
        } else if (mode.getIcon() == R.drawable.ic_sci) {
            LiveDataCache liveDataCache = LiveDataCache.InstanceHolder.INSTANCE;
            data = liveDataCache.getOrCreate(AppConfig.sciKey);
            sciMode = Boolean.TRUE;
            data.setValue(sciMode);
        }
        return Unit.INSTANCE;
    }
}

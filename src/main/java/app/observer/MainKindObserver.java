/*
 * Observer on MainFragment whose index chooses between two reactions. Index 0 clears the history
 * display through clearHistory with the fragment's current binding. Any other index recomputes
 * hintText as the comma-formatted formulaText.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.sylenor.xiaodong.viewmodel.MainViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MainKindObserver implements Observer {
    public final int index;
    public final MainFragment fragment;

    public MainKindObserver(MainFragment mainFragment, int index) {
        this.index = index;
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                MainFragment mainFragment = this.fragment;
                // The Boolean is not examined, so both true and false trigger the clear, unlike
                // MainRefreshLambda, which clears only on true.
                Boolean it = (Boolean) obj;
                int i = MainFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                FragmentMainBinding fragmentMainBinding = mainFragment.binding;
                if (fragmentMainBinding != null) {
                    mainFragment.clearHistory(fragmentMainBinding);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MainFragment mainFragment2 = this.fragment;
                // The delivered string is ignored; formulaText is read from the view model
                // instead, so the hint reflects formulaText at the moment of the change.
                String it2 = (String) obj;
                int i2 = MainFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(mainFragment2, "this$0");
                MainViewModel viewModel = mainFragment2.getViewModel();
                viewModel.hintText.setValue(AppUtils.formatWithCommas(viewModel.formulaText.getValue()));
                return;
        }
    }
}

/*
 * Observer on MainFragment that keeps the view model's pendingInput in line with the format text
 * of the current history entry. It re-evaluates when the two differ, then sets the F button tag on
 * both calculator layouts and redraws the equation. The delivered HistoryEntity is not read; all
 * data comes from currentHistory in the view model, which must be non-null or checkNotNull throws.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.calc.CalculatorUtils;
import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.sylenor.xiaodong.viewmodel.MainViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HistoryObserver implements Observer {
    public final MainFragment fragment;

    public HistoryObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment mainFragment = this.fragment;
        HistoryEntity historyEntity = (HistoryEntity) obj;
        int i = MainFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        HistoryEntity value = mainFragment.getViewModel().currentHistory.getValue();
        Intrinsics.checkNotNull(value);
        String format = value.getFormat();
        HistoryEntity value2 = mainFragment.getViewModel().currentHistory.getValue();
        Intrinsics.checkNotNull(value2);
        value2.getResult();
        // Logs pendingInput, the history format and isFreshInput under the MainFragment tag before
        // anything is changed.
        Log.i("MainFragment", "oldFormat " + mainFragment.getViewModel().pendingInput + " " + format + "  " + mainFragment.getViewModel().isFreshInput);
        MainViewModel currentViewModel = mainFragment.getViewModel();
        String str = currentViewModel.pendingInput;
        String str2 = format;
        // Only when the pending text differs from the history format is it replaced. isFreshInput
        // then becomes true if the new text ends with an operator, and evaluate runs with
        // NoOpStringLambda, so its string result is discarded.
        if (!Intrinsics.areEqual(str, str2)) {
            MainViewModel viewModel = mainFragment.getViewModel();
            HistoryEntity value3 = mainFragment.getViewModel().currentHistory.getValue();
            Intrinsics.checkNotNull(value3);
            String format2 = value3.getFormat();
            Intrinsics.checkNotNullExpressionValue(format2, "viewModel.footerModel.value!!.format");
            Objects.requireNonNull(viewModel);
            viewModel.pendingInput = format2;
            mainFragment.getViewModel().isFreshInput = CalculatorUtils.endsWithOperator(mainFragment.getViewModel().pendingInput);
            mainFragment.evaluate(NoOpStringLambda.INSTANCE);
        }
        // Tag "-" is set when input is under way and is not the bare "0"; a fresh input or "0"
        // gives "f". For example, after replacement with "12", isFreshInput is false and the tag
        // is "-", while "12+" sets isFreshInput true and gives "f".
        if (!mainFragment.getViewModel().isFreshInput && !Intrinsics.areEqual(mainFragment.getViewModel().pendingInput, "0")) {
            FragmentMainBinding fragmentMainBinding = mainFragment.binding;
            if (fragmentMainBinding != null) {
                // Both the scientific and the basic layout get the same tag, so the F button
                // behaves alike whichever layout is shown.
                fragmentMainBinding.includeSciCalculator.buttonF.setTag("-");
                FragmentMainBinding fragmentMainBinding2 = mainFragment.binding;
                if (fragmentMainBinding2 != null) {
                    fragmentMainBinding2.includeCalculator.buttonF.setTag("-");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentMainBinding fragmentMainBinding3 = mainFragment.binding;
            if (fragmentMainBinding3 != null) {
                fragmentMainBinding3.includeSciCalculator.buttonF.setTag("f");
                FragmentMainBinding fragmentMainBinding4 = mainFragment.binding;
                if (fragmentMainBinding4 != null) {
                    fragmentMainBinding4.includeCalculator.buttonF.setTag("f");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The equation is redrawn last, so it reflects the updated pendingInput and flags.
        mainFragment.getViewModel().renderEquation(mainFragment.getState());
    }
}

/*
 * LiveData observer whose constructor index picks one of five display updates. The target must be
 * of the type that branch casts to: BigSmallFragment, LengthFragment, SquareFragment or
 * FragmentTitleBinding for 0 to 3, and Footer for any other index. The numeric branches reformat
 * or relabel views from view-model data, while the title and footer branches write the value or a
 * flag straight through. Each instance must be registered on LiveData of the type its branch
 * casts: String, Integer, Integer, String or Boolean.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.calc.AppBootstrap;
import app.common.AppUtils;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.databinding.FragmentTitleBinding;
import com.sylenor.xiaodong.fragment.BigSmallFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.SquareFragment;
import com.sylenor.xiaodong.fragment.TitleFragment;
import com.sylenor.xiaodong.view.Footer;
import com.sylenor.xiaodong.viewmodel.BigSmallViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class DisplayObserver implements Observer {
    public final int index;
    public final Object target;

    public DisplayObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                BigSmallFragment bigSmallFragment = (BigSmallFragment) this.target;
                String it = (String) obj;
                int i = BigSmallFragment.defaultType;
                Intrinsics.checkNotNullParameter(bigSmallFragment, "this$0");
                // Case 0 does not use the delivered string; it rereads rawInput from the view
                // model, and checkNotNull throws if rawInput holds null.
                BigSmallViewModel viewModel = bigSmallFragment.getViewModel();
                MutableLiveData<String> formattedInput = viewModel.formattedInput;
                String it2 = viewModel.rawInput.getValue();
                Intrinsics.checkNotNull(it2);
                // formattedInput gets the comma-grouped raw text, and resultText gets the Chinese
                // money wording of the same raw text after trailing zeros are stripped.
                formattedInput.setValue(AppUtils.formatWithCommas(it2));
                bigSmallFragment.getViewModel().resultText.setValue(AppBootstrap.toChineseMoney(AppUtils.stripTrailingZeros(bigSmallFragment.getViewModel().rawInput.getValue())));
                break;
            case 1:
                LengthFragment lengthFragment = (LengthFragment) this.target;
                Integer it3 = (Integer) obj;
                int i2 = LengthFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(lengthFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // The unit name at the delivered index is split on single spaces and empty pieces
                // are dropped. For example, "a b" yields [a, b], and "a  b" with two spaces also
                // yields [a, b], because the empty piece between the spaces is filtered out.
                ArrayList lengthParts = new ArrayList();
                for (Object element : StringsKt.split(lengthFragment.getViewModel().getUnitNames().get(it3), new String[]{" "}, false, 0)) {
                    if (!Intrinsics.areEqual((String) element, "")) {
                        lengthParts.add(element);
                    }
                }
                FragmentLengthBinding fragmentLengthBinding = lengthFragment.binding;
                if (fragmentLengthBinding != null) {
                    // The first part goes to the switch label and the second to the text label. A
                    // name with fewer than two non-empty parts makes get(1) throw
                    // IndexOutOfBoundsException.
                    fragmentLengthBinding.tvResultSwitch.setText((CharSequence) lengthParts.get(0));
                    FragmentLengthBinding fragmentLengthBinding2 = lengthFragment.binding;
                    if (fragmentLengthBinding2 != null) {
                        fragmentLengthBinding2.tvResultText.setText((CharSequence) lengthParts.get(1));
                        break;
                    } else {
                        // Reached only if binding is null on the second read; the Kotlin exception
                        // is thrown and throw null is never executed.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                SquareFragment squareFragment = (SquareFragment) this.target;
                Integer it4 = (Integer) obj;
                int i3 = SquareFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                // Same split-and-filter as case 1, so the same two-part requirement holds for the
                // square unit names.
                ArrayList squareParts = new ArrayList();
                for (Object element2 : StringsKt.split(squareFragment.getViewModel().getUnitNames().get(it4), new String[]{" "}, false, 0)) {
                    if (!Intrinsics.areEqual((String) element2, "")) {
                        squareParts.add(element2);
                    }
                }
                FragmentLengthBinding fragmentLengthBinding3 = squareFragment.binding;
                if (fragmentLengthBinding3 != null) {
                    // This branch fills tvSwitch and tvText rather than the result labels;
                    // FragmentObserver3 case 1 fills the result-side labels for SquareFragment.
                    fragmentLengthBinding3.tvSwitch.setText((CharSequence) squareParts.get(0));
                    FragmentLengthBinding fragmentLengthBinding4 = squareFragment.binding;
                    if (fragmentLengthBinding4 != null) {
                        fragmentLengthBinding4.tvText.setText((CharSequence) squareParts.get(1));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                FragmentTitleBinding fragmentTitleBinding = (FragmentTitleBinding) this.target;
                String it5 = (String) obj;
                int i4 = TitleFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentTitleBinding, "$binding");
                // Case 3 holds a binding rather than a fragment and copies the new string straight
                // into titleText.
                fragmentTitleBinding.titleText.setText(it5);
                break;
            default:
                Footer footer = (Footer) this.target;
                Boolean isEnd = (Boolean) obj;
                int i5 = Footer.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(footer, "this$0");
                // The delivered Boolean is not read, so any change, true or false, sets
                // editerFinish to true.
                footer.editerFinish = true;
                break;
        }
    }
}

/*
 * Observer whose constructor index selects one of three handlers: the target is cast to
 * MainFragment for 0, to SquareFragment for 1, and to Footer otherwise. Case 0 switches between
 * the basic and scientific calculator layouts on a Boolean and publishes the matching title
 * through LiveDataCache's titleKey entry. Case 1 splits the chosen square unit name into two
 * result labels. The default case hands the Boolean to Footer.applyResultStyle.
 */
package app.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.databinding.FragmentMainBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.sylenor.xiaodong.fragment.SquareFragment;
import com.sylenor.xiaodong.view.Footer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class FragmentObserver3 implements Observer {
    public final int index;
    public final Object target;

    public FragmentObserver3(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.target;
                Boolean it = (Boolean) obj;
                int i = MainFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // True shows the scientific layout and hides the basic one; false does the
                // reverse, so exactly one layout is visible after each change. A null Boolean is
                // stopped by the check above, which throws before unboxing.
                if (it) {
                    FragmentMainBinding fragmentMainBinding = mainFragment.binding;
                    if (fragmentMainBinding != null) {
                        fragmentMainBinding.includeCalculator.rootLayout.setVisibility(View.GONE);
                        FragmentMainBinding fragmentMainBinding2 = mainFragment.binding;
                        if (fragmentMainBinding2 != null) {
                            fragmentMainBinding2.includeSciCalculator.rootLayout.setVisibility(View.VISIBLE);
                            LiveDataCache instance = LiveDataCache.InstanceHolder.INSTANCE;
                            AppConfig appConfig = AppConfig.INSTANCE;
                            // The scientific-calculator title is pushed through the shared cache
                            // entry under titleKey, so anything observing that key updates.
                            instance.getOrCreate(AppConfig.titleKey).setValue("科学计算器");
                            return;
                        }
                        // Reached only if binding is null on the second read; the Kotlin exception
                        // is raised, and throw null is unreachable.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentMainBinding fragmentMainBinding3 = mainFragment.binding;
                    if (fragmentMainBinding3 != null) {
                        fragmentMainBinding3.includeCalculator.rootLayout.setVisibility(View.VISIBLE);
                        FragmentMainBinding fragmentMainBinding4 = mainFragment.binding;
                        if (fragmentMainBinding4 != null) {
                            fragmentMainBinding4.includeSciCalculator.rootLayout.setVisibility(View.GONE);
                            LiveDataCache instance2 = LiveDataCache.InstanceHolder.INSTANCE;
                            AppConfig appConfig2 = AppConfig.INSTANCE;
                            // The basic layout publishes its own title under the same key, so the
                            // title follows whichever layout is shown.
                            instance2.getOrCreate(AppConfig.titleKey).setValue("计算器");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 1:
                SquareFragment squareFragment = (SquareFragment) this.target;
                Integer it2 = (Integer) obj;
                int i2 = SquareFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                ArrayList squareParts = new ArrayList();
                // The unit name at the delivered index is split on spaces and empty pieces are
                // dropped; for example, "a  b" gives [a, b]. A name with fewer than two parts
                // makes get(1) throw.
                for (Object element : StringsKt.split(squareFragment.getViewModel().getUnitNames().get(it2), new String[]{" "}, false, 0)) {
                    if (!Intrinsics.areEqual((String) element, "")) {
                        squareParts.add(element);
                    }
                }
                FragmentLengthBinding fragmentLengthBinding = squareFragment.binding;
                if (fragmentLengthBinding != null) {
                    // This branch fills tvResultSwitch and tvResultText, the result-side labels,
                    // unlike DisplayObserver case 2, which fills tvSwitch and tvText.
                    fragmentLengthBinding.tvResultSwitch.setText((CharSequence) squareParts.get(0));
                    FragmentLengthBinding fragmentLengthBinding2 = squareFragment.binding;
                    if (fragmentLengthBinding2 != null) {
                        fragmentLengthBinding2.tvResultText.setText((CharSequence) squareParts.get(1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Every index other than 0 and 1 lands here, so the target must be a Footer and
                // the value a Boolean, or the casts throw ClassCastException.
                Footer.applyResultStyle((Footer) target, (Boolean) obj);
                return;
        }
    }

}

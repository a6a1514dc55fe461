/*
 * One Observer type serves four screens, choosing its behaviour by the kind number given at
 * construction and casting target to the matching class. Kind 0 shows a FeedbackActivity's text
 * length out of 500. Kinds 1 and 2 take a unit index, split that unit name on spaces, and write
 * its first two words into two text views of a BaseFragment or a LengthFragment. Any other kind
 * hides an Editer. target and the value type must match the kind, or the casts throw
 * ClassCastException.
 */
package app.click;

import androidx.lifecycle.Observer;

import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.databinding.ActivityFeedbackBinding;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.view.Editer;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchingObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0, 1 or 2, and any other value for the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                FeedbackActivity instance = (FeedbackActivity) target;
                // The value must be a String; its length becomes the counter, so "hello" shows as
                // 5/500, and a null value throws at length().
                String p0 = (String) o;
                int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                ActivityFeedbackBinding viewBind = instance.binding;
                // binding must be set before a change arrives; otherwise throwUninitializedPropertyAccessException runs and the
                // branch ends in a throw.
                if (viewBind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBind.wordCountText.setText(p0.length() + "/500");
                return;
            case 1:
                BaseFragment thisRef = (BaseFragment) target;
                // The value is an index into the view model's unit names; the check below throws
                // if it is null.
                Integer it = (Integer) o;
                int tag = BaseFragment.defaultType;
                Intrinsics.checkNotNullParameter(thisRef, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Passes the item at index it to StringsKt.split with " "; an index outside getUnitNames()
                // throws before any text changes.
                Iterable result = StringsKt.split(thisRef.getViewModel().getUnitNames().get(it), new String[]{" "}, false, 0);
                // Keeps only the non-empty pieces, so "km  kilometre" with two spaces splits into
                // km, an empty piece and kilometre, and data becomes [km, kilometre].
                List<String> data = new ArrayList<>();
                for (Object element : result) {
                    // Entries that Intrinsics.areEqual matches with "" are skipped.
                    if (Intrinsics.areEqual((String) element, "")) {
                        continue;
                    }
                    data.add((String) element);
                }
                FragmentLengthBinding viewBind2 = thisRef.binding;
                if (viewBind2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // At least two non-empty words are needed: a one-word name sets tvResultSwitch
                // here and then throws at data.get(1).
                viewBind2.tvResultSwitch.setText(data.get(0));
                FragmentLengthBinding viewBind3 = thisRef.binding;
                if (viewBind3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBind3.tvResultText.setText(data.get(1));
                return;
            case 2:
                // Same steps as kind 1, but on a LengthFragment and writing to tvSwitch and tvText
                // instead of the tvResult views.
                LengthFragment thisRef2 = (LengthFragment) target;
                Integer it2 = (Integer) o;
                int defaultState = LengthFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(thisRef2, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                Iterable result2 = StringsKt.split(thisRef2.getViewModel().getUnitNames().get(it2), new String[]{" "}, false, 0);
                List<String> data2 = new ArrayList<>();
                for (Object element2 : result2) {
                    if (Intrinsics.areEqual((String) element2, "")) {
                        continue;
                    }
                    data2.add((String) element2);
                }
                FragmentLengthBinding viewBind1 = thisRef2.binding;
                if (viewBind1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in kind 1, a name with fewer than two words sets tvSwitch and then throws at
                // data2.get(1).
                viewBind1.tvSwitch.setText(data2.get(0));
                FragmentLengthBinding viewBind4 = thisRef2.binding;
                if (viewBind4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewBind4.tvText.setText(data2.get(1));
                return;
            default:
                // Default branch: whatever Boolean arrives, the Editer is hidden.
                Editer thisRef3 = (Editer) target;
                Boolean it3 = (Boolean) o;
                int defaultIndex = Editer.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(thisRef3, "this$0");
                thisRef3.hide();
                return;
        }
    }
}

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

/**
 * Observer that routes each change to one of four handlers picked by kind; target must be the
 * matching type or the cast throws ClassCastException.
 */
public final class DispatchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // kind 0 is FeedbackActivity with a String, 1 is BaseFragment with an Integer, 2 is
        // LengthFragment with an Integer, and any other value is Editer.
        switch (kind) {
            case 0:
                FeedbackActivity instance = (FeedbackActivity) target;
                String p0 = (String) o;
                int defaultValue = FeedbackActivity.DEFAULT_VALUE;
                f.a_2.w(instance, "this$0");
                ActivityFeedbackBinding viewBind = instance.binding;
                // binding must be set before a change arrives; otherwise f.a_2.Q runs and the
                // branch ends in a throw.
                if (viewBind == null) {
                    f.a_2.Q("binding");
                    throw null;
                }
                // Counter counts UTF-16 chars against 500, so 12 chars show "12/500".
                viewBind.wordCountText.setText(p0.length() + "/500");
                return;
            case 1:
                BaseFragment thisRef = (BaseFragment) target;
                Integer it = (Integer) o;
                int tag = BaseFragment.tag;
                f.a_2.w(thisRef, "this$0");
                f.a_2.v(it, "it");
                // Passes the item at index it to g3.m_2.i1 with " "; an index outside getItems()
                // throws before any text changes.
                Iterable result = g3.m_2.i1(thisRef.getViewModel().getItems().get(it), new String[]{" "});
                List<String> data = new ArrayList<>();
                for (Object element : result) {
                    // Entries that f.a_2.q matches with "" are skipped.
                    if (f.a_2.q((String) element, "")) {
                        continue;
                    }
                    data.add((String) element);
                }
                FragmentLengthBinding viewBind2 = thisRef.binding;
                if (viewBind2 == null) {
                    f.a_2.Q("binding");
                    throw null;
                }
                // At least two entries must remain, or data.get(1) throws after the name is
                // already shown.
                viewBind2.fromUnitName.setText(data.get(0));
                FragmentLengthBinding viewBind3 = thisRef.binding;
                if (viewBind3 == null) {
                    f.a_2.Q("binding");
                    throw null;
                }
                viewBind3.fromUnitSymbol.setText(data.get(1));
                return;
            case 2:
                LengthFragment thisRef2 = (LengthFragment) target;
                Integer it2 = (Integer) o;
                int defaultState = LengthFragment.DEFAULT_STATE;
                f.a_2.w(thisRef2, "this$0");
                f.a_2.v(it2, "it");
                Iterable result2 = g3.m_2.i1(thisRef2.getViewModel().items.get(it2), new String[]{" "});
                List<String> data2 = new ArrayList<>();
                for (Object element2 : result2) {
                    if (f.a_2.q((String) element2, "")) {
                        continue;
                    }
                    data2.add((String) element2);
                }
                FragmentLengthBinding viewBind1 = thisRef2.binding;
                if (viewBind1 == null) {
                    f.a_2.Q("binding");
                    throw null;
                }
                // Same rules as kind 1, but it fills the to-unit name and symbol from
                // LengthFragment's items.
                viewBind1.toUnitName.setText(data2.get(0));
                FragmentLengthBinding viewBind4 = thisRef2.binding;
                if (viewBind4 == null) {
                    f.a_2.Q("binding");
                    throw null;
                }
                viewBind4.toUnitSymbol.setText(data2.get(1));
                return;
            default:
                Editer thisRef3 = (Editer) target;
                Boolean it3 = (Boolean) o;
                int defaultIndex = Editer.DEFAULT_INDEX;
                f.a_2.w(thisRef3, "this$0");
                // The Boolean is not read; every change hides the Editer.
                thisRef3.hide();
                return;
        }
    }
}

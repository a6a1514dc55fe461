/*
 * LiveData observer that shows the selected unit's name on a Time or Volume screen. Given a unit
 * index, it looks up the view model's unit-name list and splits that name on spaces. It then shows
 * the first non-empty piece in tvSwitch and the second in tvText. Type 0 casts the fragment to
 * TimeFragment and any other value casts it to VolumeFragment; both branches run the same steps.
 */
package app.observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FragmentObserver implements Observer {

    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    TimeFragment fragment = (TimeFragment) this.fragment;
                    // obj is the new index. A null value throws on unboxing in units.get, and an
                    // index outside the list throws IndexOutOfBoundsException.
                    Integer index = (Integer) obj;
                    List<String> units = fragment.getViewModel().getUnitNames();
                    // Kotlin split with limit 0 keeps every piece, so runs of spaces yield empty
                    // strings. For "km  kilometre" it gives ["km", "", "kilometre"], which the
                    // loop below reduces to ["km", "kilometre"].
                    Iterable parts = StringsKt.split(units.get(index), new String[]{" "}, false, 0);
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Intrinsics.areEqual((String) part, "")) {
                            nonEmptyParts.add(part);
                        }
                    }
                    FragmentLengthBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The name needs at least two non-empty pieces: with only one, get(1) below
                    // throws IndexOutOfBoundsException. Pieces after the second are never shown.
                    binding.tvSwitch.setText((CharSequence) nonEmptyParts.get(0));
                    FragmentLengthBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvText.setText((CharSequence) nonEmptyParts.get(1));
                    return;
                }
            default:
                {
                    VolumeFragment fragment = (VolumeFragment) this.fragment;
                    Integer index = (Integer) obj;
                    List<String> units = fragment.getViewModel().getUnitNames();
                    Iterable parts = StringsKt.split(units.get(index), new String[]{" "}, false, 0);
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Intrinsics.areEqual((String) part, "")) {
                            nonEmptyParts.add(part);
                        }
                    }
                    FragmentLengthBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvSwitch.setText((CharSequence) nonEmptyParts.get(0));
                    FragmentLengthBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvText.setText((CharSequence) nonEmptyParts.get(1));
                    return;
                }
        }
    }

    /**
     * i selects the branch and must match the fragment's class, or onChanged throws
     * ClassCastException.
     */
    public FragmentObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}

/*
 * Long-click handler that copies a fragment's inputText to the clipboard through
 * SplashAdHelper.copyText. The index fixed at construction picks the fragment type: 0 casts the
 * held fragment to TimeFragment, and any other value casts it to VolumeFragment. The index and the
 * fragment passed in must therefore agree, or the cast throws ClassCastException.
 */
package app.observer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.SplashAdHelper;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CopyLongClickListener2 implements View.OnLongClickListener {
    public final int index;
    public final Fragment fragment;

    public CopyLongClickListener2(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each branch returns true, so Android treats the long click as consumed and no ordinary
        // click follows it.
        switch (this.index) {
            case 0:
                TimeFragment timeFragment = (TimeFragment) this.fragment;
                int i = TimeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(timeFragment, "this$0");
                Context context = timeFragment.getContext();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                FragmentLengthBinding binding = timeFragment.binding;
                // If the fragment's binding was never set, Kotlin's uninitialized-property
                // exception is raised instead of copying; the following throw null is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SplashAdHelper.copyText(context, view, binding.inputText.getText().toString());
                return true;
            default:
                VolumeFragment volumeFragment = (VolumeFragment) this.fragment;
                int i2 = VolumeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                Context context2 = volumeFragment.getContext();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                FragmentLengthBinding binding2 = volumeFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SplashAdHelper.copyText(context2, view, binding2.inputText.getText().toString());
                return true;
        }
    }
}

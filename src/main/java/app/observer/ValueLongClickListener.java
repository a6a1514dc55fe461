/*
 * Long-press handler that passes one fragment text field, with the context and the pressed view,
 * to SplashAdHelper.copyText. The int type chooses which fragment class to cast to and which field
 * to read. A fragment of another class makes the cast throw ClassCastException.
 */
package app.observer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;

import app.common.SplashAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ValueLongClickListener implements View.OnLongClickListener {

    /**
     * 0 copies a BaseFragment's input, 1 copies a TimeFragment's result, and any other value
     * copies a VolumeFragment's result. All three use the length-layout binding.
     */
    public final int type;
    public final Fragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                {
                    BaseFragment fragment = (BaseFragment) this.fragment;
                    Context context = fragment.getContext();
                    FragmentLengthBinding binding = fragment.binding;
                    // A null binding makes the Kotlin helper throw its uninitialized-property
                    // exception before any copy. The following throw null only satisfies the
                    // compiler.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.inputText.getText().toString());
                    // Returning true consumes the long press, so Android does not also fire a
                    // click on release.
                    return true;
                }
            case 1:
                {
                    TimeFragment fragment = (TimeFragment) this.fragment;
                    Context context = fragment.getContext();
                    FragmentLengthBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.resultText.getText().toString());
                    return true;
                }
            default:
                {
                    VolumeFragment fragment = (VolumeFragment) this.fragment;
                    Context context = fragment.getContext();
                    FragmentLengthBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.resultText.getText().toString());
                    return true;
                }
        }
    }

    /**
     * The fragment is stored as a plain Fragment and cast on each long press, so its class is only
     * checked when onLongClick runs.
     */
    public ValueLongClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}

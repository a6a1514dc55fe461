/*
 * Long-press handler that copies one fragment's text through SplashAdHelper.copyText, passing the
 * fragment's context, the pressed view and the field's current text. The int type picks which
 * fragment class to cast to and which field to read. The stored fragment must match that class, or
 * the first long press throws ClassCastException.
 */
package app.observer;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.databinding.FragmentBigsmallBinding;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.BigSmallFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;

import app.common.SplashAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CopyLongClickListener implements View.OnLongClickListener {

    /**
     * 0 copies a BaseFragment's result, 1 copies a BigSmallFragment's input, and any other value
     * copies a LengthFragment's input.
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
                    // exception instead of copying. The throw null after it only satisfies the
                    // Java compiler, since the helper always throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.resultText.getText().toString());
                    // Returning true marks the long press as consumed, so Android does not also
                    // deliver a click to the view on release.
                    return true;
                }
            case 1:
                {
                    BigSmallFragment fragment = (BigSmallFragment) this.fragment;
                    Context context = fragment.getContext();
                    FragmentBigsmallBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.inputText.getText().toString());
                    return true;
                }
            default:
                {
                    LengthFragment fragment = (LengthFragment) this.fragment;
                    Context context = fragment.getContext();
                    FragmentLengthBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SplashAdHelper.copyText(context, view, binding.inputText.getText().toString());
                    return true;
                }
        }
    }

    /**
     * i is stored as the branch selector, and the fragment must be of the class that branch casts
     * to.
     */
    public CopyLongClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}

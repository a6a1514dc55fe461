/*
 * Long-click handler for SquareFragment that copies the current resultText to the clipboard
 * through SplashAdHelper.copyText and reports the long click as consumed.
 */
package app.observer;

import android.content.Context;
import android.view.View;

import app.common.SplashAdHelper;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.SquareFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SquareCopyClickListener implements View.OnLongClickListener {
    public final SquareFragment fragment;

    public SquareCopyClickListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        SquareFragment squareFragment = this.fragment;
        int index = SquareFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(squareFragment, "this$0");
        Context context = squareFragment.getContext();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        FragmentLengthBinding fragmentLengthBinding = squareFragment.binding;
        // This copies resultText, the converted value, whereas CopyLongClickListener2 copies
        // inputText. Returning true stops a normal click from also firing. A binding that was
        // never set raises Kotlin's uninitialized-property exception instead.
        if (fragmentLengthBinding != null) {
            SplashAdHelper.copyText(context, view, fragmentLengthBinding.resultText.getText().toString());
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

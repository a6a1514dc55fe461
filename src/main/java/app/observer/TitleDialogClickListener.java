/*
 * Click handler that opens the mode-selection dialog for a title bar. Each click builds a fresh
 * ModeSelectCallback bound to the same fragment and binding and hands it to a ModeSelectDialog.
 * The dialog is shown through DialogX CustomDialog, with its mask tinted by the mark_color
 * resource.
 */
package app.observer;

import android.view.View;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.FragmentTitleBinding;
import com.sylenor.xiaodong.fragment.TitleFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.dialog.ModeSelectDialog;

public final class TitleDialogClickListener implements View.OnClickListener {
    public final TitleFragment fragment;
    public final FragmentTitleBinding binding;

    public TitleDialogClickListener(TitleFragment titleFragment, FragmentTitleBinding fragmentTitleBinding) {
        this.fragment = titleFragment;
        this.binding = fragmentTitleBinding;
    }

    @Override
    public final void onClick(View view) {
        TitleFragment fragment = this.fragment;
        FragmentTitleBinding binding = this.binding;
        ModeSelectCallback callback = new ModeSelectCallback(fragment, binding);
        CustomDialog.show(new ModeSelectDialog(fragment, callback)).setMaskColor(fragment.getResources().getColor(R.color.mark_color));
    }
}

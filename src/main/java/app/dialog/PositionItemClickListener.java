/*
 * DefaultModeDialog attaches one to its adapter, giving it the callback and the CustomDialog being
 * bound.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function1;

/**
 * Sends the clicked adapter position to the callback, then calls dismiss() on the dialog. This matches
 * ItemClickListener type 0.
 */
public final class PositionItemClickListener implements OnItemClickListener {
    public final Function1 callback;
    public final CustomDialog dialog;

    public PositionItemClickListener(Function1 function1, CustomDialog customDialog) {
        this.callback = function1;
        this.dialog = customDialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Function1 function1 = this.callback;
        CustomDialog customDialog = this.dialog;
        // The position is boxed because Function1 takes an Object. The callback runs while the
        // dialog is still showing, since dismiss() comes after.
        function1.invoke(Integer.valueOf(i));
        customDialog.dismiss();
    }
}

/*
 * Click listener that dismisses the given DialogX CustomDialog when its view is tapped.
 */
package app.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;

    /**
     * Takes the dialog first and the type second; type is read only by the switch below.
     */
    public DialogDismissClickListener(CustomDialog customDialog, int i) {
        this.type = i;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both branches call dismiss() on the dialog, so type does not change behaviour.
        switch (this.type) {
            case 0:
                CustomDialog customDialog = this.dialog;
                customDialog.dismiss();
                return;
            default:
                CustomDialog customDialog2 = this.dialog;
                customDialog2.dismiss();
                return;
        }
    }
}

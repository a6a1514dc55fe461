package app.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

import checks.NullChecks;
import functions.Action;

// Kind 0 runs the action before dismissing the dialog, kind 1 dismisses first.
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Action action;
    public final CustomDialog dialog;

    /**
     * The action-first constructor selects kind 0. Parameter order is the only thing that tells
     * the two constructors apart.
     */
    public DialogButtonClickListener(Action action, CustomDialog customDialog) {
        this.kind = 0;
        this.action = action;
        this.dialog = customDialog;
    }

    /**
     * The dialog-first constructor selects kind 1.
     */
    public DialogButtonClickListener(CustomDialog customDialog, Action action) {
        this.kind = 1;
        this.dialog = customDialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Action action = this.action;
                CustomDialog dialog = this.dialog;
                // A null action or dialog is rejected here on click, not when the listener is
                // built.
                NullChecks.checkNotNullParameter(action, "$positiveAction");
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                action.invoke();
                dialog.G();
                return;
            default:
                CustomDialog dialog2 = this.dialog;
                Action action2 = this.action;
                NullChecks.checkNotNullParameter(dialog2, "$dialog");
                NullChecks.checkNotNullParameter(action2, "$positionAction");
                dialog2.G();
                action2.invoke();
                return;
        }
    }
}

/*
 * Click listener that runs a no-argument callback and dismisses a CustomDialog, in an order fixed
 * by which constructor built it. The constructor's argument order sets the kind, and onClick
 * branches on that kind on every click.
 */
package app.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


// Kind 0 runs the action before dismissing the dialog, kind 1 dismisses first.
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final CustomDialog dialog;

    public DialogButtonClickListener(Function0 action, CustomDialog customDialog) {
        // An action-first argument order selects kind 0.
        this.kind = 0;
        this.action = action;
        this.dialog = customDialog;
    }

    public DialogButtonClickListener(CustomDialog customDialog, Function0 action) {
        this.kind = 1;
        this.dialog = customDialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 takes the dismiss-first path. Both fields are null-checked before
        // use, so a null action or dialog fails at the check rather than inside invoke or dismiss.
        switch (this.kind) {
            case 0:
                Function0 action = this.action;
                CustomDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(action, "$positiveAction");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke();
                dialog.dismiss();
                return;
            default:
                CustomDialog dialog2 = this.dialog;
                Function0 action2 = this.action;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(action2, "$positionAction");
                dialog2.dismiss();
                action2.invoke();
                return;
        }
    }
}

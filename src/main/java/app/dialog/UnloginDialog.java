package app.dialog;

import android.view.View;
import android.widget.TextView;

import com.sylenor.xiaodong.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.d_2;

import checks.NullChecks;
import functions.Action;
import result.NoResult;

/**
 * Binds tv_ok to the confirm action.
 */
public final class UnloginDialog extends d_2 {
    public final Action<NoResult> confirmAction;

    public UnloginDialog(Action<NoResult> action) {
        super(R.layout.dialog_unlogout);
        this.confirmAction = action;
    }

    @Override
    public final void c(Object obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        NullChecks.checkNotNullParameter(dialog, "dialog");
        NullChecks.checkNotNullParameter(view, "v");
        TextView textView = (TextView) view.findViewById(R.id.tv_ok);
        Action<NoResult> action = this.confirmAction;
        // The dialog-first argument order selects kind 1, so G() is called on the dialog before
        // confirmAction runs.
        textView.setOnClickListener(new DialogButtonClickListener(dialog, action));
    }
}

/*
 * Binds the layout for the not-logged-in prompt, giving its OK view a click listener that closes
 * the dialog and then runs the confirm callback passed to the constructor.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import com.sylenor.xiaodong.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class UnloginDialog extends OnBindView<CustomDialog> {
    /**
     * Held as a field because the callback is only attached in onBind, after DialogX inflates the
     * layout passed to super.
     */
    public final Function0<Unit> confirmAction;

    public UnloginDialog(Function0<Unit> action) {
        super(R.layout.dialog_unlogout);
        this.confirmAction = action;
    }

    @Override
    public final void onBind(CustomDialog obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        TextView textView = (TextView) view.findViewById(R.id.tv_ok);
        Function0<Unit> action = this.confirmAction;
        // The dialog-first argument order selects kind 1, so dismiss() is called on the dialog before
        // confirmAction runs.
        textView.setOnClickListener(new DialogButtonClickListener(dialog, action));
    }
}

/*
 * Confirm-button listener for the payment dialog: closes the dialog, then passes the chosen
 * channel constant to a one-argument callback; with neither box checked, the Alipay constant is
 * passed.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PayConfirmClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    /**
     * Receives the channel constant, not a Channel object.
     */
    public final Function1 action;

    /**
     * The WeChat box from the dialog; its checked state is the only input to the choice.
     */
    public final CheckBox checkBox;

    public PayConfirmClickListener(CustomDialog customDialog, CheckBox checkBox, Function1 function1) {
        this.dialog = customDialog;
        this.checkBox = checkBox;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog dialog = this.dialog;
        CheckBox checkBox = this.checkBox;
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(function1, "$positionAction");
        // The callback runs only after dismiss() has been called on the dialog.
        dialog.dismiss();
        // A checked WeChat box picks WeChat Pay, otherwise Alipay.
        function1.invoke(
                checkBox.isChecked() ? AppConfig.wechatPayChannel
                        : AppConfig.alipayChannel
        );
    }
}

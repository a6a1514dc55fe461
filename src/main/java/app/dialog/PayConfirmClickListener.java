package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import com.kongzue.dialogx.dialogs.CustomDialog;

import checks.NullChecks;
import functions.Callback;

public final class PayConfirmClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public final Callback action;

    public final CheckBox checkBox;

    /**
     * checkBox is dereferenced on every click but, unlike the dialog and callback, is never
     * null-checked.
     */
    public PayConfirmClickListener(CustomDialog customDialog, CheckBox checkBox, Callback function1) {
        this.dialog = customDialog;
        this.checkBox = checkBox;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog dialog = this.dialog;
        CheckBox checkBox = this.checkBox;
        Callback function1 = this.action;
        NullChecks.checkNotNullParameter(dialog, "$dialog");
        NullChecks.checkNotNullParameter(function1, "$positionAction");
        // The callback runs only after G() has been called on the dialog.
        dialog.G();
        // A checked WeChat box picks WeChat Pay, otherwise Alipay.
        function1.invoke(
                checkBox.isChecked() ? AppConfig.wechatPayChannel
                        : AppConfig.alipayChannel
        );
    }
}

/*
 * Forwards a PopupWindow's dismissal to a Function1 by invoking it with the fixed value 10086,
 * whatever caused the popup to close.
 */
package app.dialog;

import android.widget.PopupWindow;
import kotlin.jvm.functions.Function1;

public final class DialogDismissCallbackListener implements PopupWindow.OnDismissListener {
    public final Function1 callback;

    public DialogDismissCallbackListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Function1 function1 = this.callback;
        function1.invoke(10086);
    }
}

package app.dialog;

import android.widget.PopupWindow;

public final class DialogDismissCallbackListener implements PopupWindow.OnDismissListener {
    public final y2.l_2 callback;

    public DialogDismissCallbackListener(y2.l_2 function1) {
        this.callback = function1;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        y2.l_2 function1 = this.callback;
        // Every dismissal reports 10086, distinct from the 0 and 1 sent by the click listeners.
        function1.invoke(10086);
    }
}

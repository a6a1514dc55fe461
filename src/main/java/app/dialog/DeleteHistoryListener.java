package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.sylenor.xiaodong.data.HistoryEntity;

import h3.d0_2;
import h3.l0;
import helpers.NullChecks;

public final class DeleteHistoryListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final y2.l_2 callback;
    public final HistoryEntity historyEntity;

    public DeleteHistoryListener(PopupWindow popupWindow, y2.l_2 function1, HistoryEntity historyEntity) {
        this.popupWindow = popupWindow;
        this.callback = function1;
        this.historyEntity = historyEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        y2.l_2 function1 = this.callback;
        HistoryEntity historyEntity = this.historyEntity;
        popupWindow.dismiss();
        // The callback gets 1 after the popup closes and DeleteHistoryCoroutine has been handed to
        // d0_2.j on l0.b.
        d0_2.j(NullChecks.getScope(), l0.b, 0, new DeleteHistoryCoroutine(historyEntity, null), 2);
        function1.invoke(1);
    }
}

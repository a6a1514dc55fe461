/*
 * Click handler for deleting one history entry from a popup; the database work runs off the main
 * thread, while the click handler returns at once.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.sylenor.xiaodong.data.HistoryEntity;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class DeleteHistoryListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final Function1 callback;
    public final HistoryEntity historyEntity;

    public DeleteHistoryListener(PopupWindow popupWindow, Function1 function1, HistoryEntity historyEntity) {
        this.popupWindow = popupWindow;
        this.callback = function1;
        this.historyEntity = historyEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        Function1 function1 = this.callback;
        HistoryEntity historyEntity = this.historyEntity;
        popupWindow.dismiss();
        // The callback gets 1 after the popup closes and DeleteHistoryCoroutine has been handed to
        // launched on Dispatchers.getIO().
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryCoroutine(historyEntity, null));
        function1.invoke(1);
    }
}

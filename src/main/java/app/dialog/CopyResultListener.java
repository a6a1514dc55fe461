/*
 * Copies a history entry's result to the clipboard as a bare value, shows a toast, and dismisses
 * the popup that offered the action.
 */
package app.dialog;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.PopupWindow;

import com.sylenor.xiaodong.data.HistoryEntity;

import app.common.SplashAdHelper;
import kotlin.text.StringsKt;

public final class CopyResultListener implements View.OnClickListener {
    public final ClipboardManager clipboardManager;
    public final HistoryEntity historyEntity;
    public final PopupWindow popupWindow;

    public CopyResultListener(ClipboardManager clipboardManager, HistoryEntity historyEntity, PopupWindow popupWindow) {
        this.clipboardManager = clipboardManager;
        this.historyEntity = historyEntity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClipboardManager clipboardManager = this.clipboardManager;
        HistoryEntity historyEntity = this.historyEntity;
        PopupWindow popupWindow = this.popupWindow;
        SplashAdHelper.showToast("结果已复制");
        // For example, a result of "=3\n" is copied as "3"; every "=" is dropped, not only a
        // leading one.
        String result = historyEntity.getResult();
        // The result goes through StringsKt.replace twice, first with "=" and then with "\n". The format copy
        // applies only the "\n" step.
        clipboardManager.setText(StringsKt.replace(StringsKt.replace(result, "=", "", false), "\n", "", false));
        // The popup closes only after the clipboard is set, so an exception above leaves it open.
        popupWindow.dismiss();
    }
}

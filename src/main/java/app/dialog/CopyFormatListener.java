/*
 * Copies a history entry's format text to the clipboard with line breaks stripped, shows a toast,
 * and dismisses the popup that offered the action.
 */
package app.dialog;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.PopupWindow;

import com.sylenor.xiaodong.data.HistoryEntity;

import app.common.SplashAdHelper;
import kotlin.text.StringsKt;

public final class CopyFormatListener implements View.OnClickListener {
    public final ClipboardManager clipboardManager;
    public final HistoryEntity historyEntity;
    public final PopupWindow popupWindow;

    public CopyFormatListener(ClipboardManager clipboardManager, HistoryEntity historyEntity, PopupWindow popupWindow) {
        this.clipboardManager = clipboardManager;
        this.historyEntity = historyEntity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClipboardManager clipboardManager = this.clipboardManager;
        HistoryEntity historyEntity = this.historyEntity;
        PopupWindow popupWindow = this.popupWindow;
        SplashAdHelper.showToast("列式已复制");
        String format = historyEntity.getFormat();
        // Only "\n" characters are removed, so "1+2\n=3" is copied as "1+2=3", while a "\r" would
        // remain.
        clipboardManager.setText(StringsKt.replace(format, "\n", "", false));
        // The popup closes last, after the clipboard has been set.
        popupWindow.dismiss();
    }
}

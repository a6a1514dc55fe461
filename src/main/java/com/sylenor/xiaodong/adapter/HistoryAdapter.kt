/*
 * Binds history rows and opens a popup menu when a row is long-pressed. All the menu's listeners
 * report to one callback, and only code 1 makes the adapter remove the item through the view model
 * and redraw the list. Copying works on the item and the popup directly, without going through the
 * callback.
 */
package com.sylenor.xiaodong.adapter

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.dialog.ActionClickListener
import app.dialog.CopyFormatListener
import app.dialog.CopyResultListener
import app.dialog.DeleteHistoryListener
import app.dialog.DialogDismissCallbackListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylenor.xiaodong.R
import com.sylenor.xiaodong.data.HistoryEntity
import com.sylenor.xiaodong.viewmodel.HistoryViewModel

/**
 * The history screen's list: the day above the newest line of each day, then formula and result.
 * A long press opens a menu: copy formula, copy result, delete, cancel.
 */
class HistoryAdapter(data: ArrayList<HistoryEntity>, private val viewModel: HistoryViewModel) :
    BaseQuickAdapter<HistoryEntity, BaseViewHolder>(R.layout.item_history, data) {

    init {
        setOnItemLongClickListener { _, view, position ->
            showMenu(view, getItem(position))
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun convert(holder: BaseViewHolder, item: HistoryEntity) {
        // The date is hidden on every line except the first of its day; for example, three lines
        // from one day show the date only once.
        holder.setText(R.id.tv_date, item.createDate)
            .setGone(R.id.tv_date, !item.isFirst)
            .setText(R.id.tv_format, item.format)
            .setText(R.id.tv_result, item.result)
    }

    private fun showMenu(anchor: View, item: HistoryEntity) {
        val menu = LayoutInflater.from(context).inflate(R.layout.popup_history, null)
        // The popup is created focusable, so it takes focus while shown.
        val popup = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 1 = deleted (DeleteHistoryListener has removed it from the database); 0 = cancel, 10086 = dismissed.
        val callback: (Any?) -> Unit = { code ->
            if (code == 1) {
                viewModel.delete(item)
                // The whole list is redrawn, not just one position, because no position is tracked
                // inside the callback.
                notifyDataSetChanged()
            }
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        menu.findViewById<View>(R.id.tv_copy_format).setOnClickListener(CopyFormatListener(clipboard, item, popup))
        menu.findViewById<View>(R.id.tv_copy_result).setOnClickListener(CopyResultListener(clipboard, item, popup))
        menu.findViewById<View>(R.id.tv_delete).setOnClickListener(DeleteHistoryListener(popup, callback, item))
        menu.findViewById<View>(R.id.tv_cancel).setOnClickListener(ActionClickListener(popup, callback, 0))
        // Any dismissal also reaches the callback, with a code it ignores, so closing the menu
        // never deletes.
        popup.setOnDismissListener(DialogDismissCallbackListener(callback))
        popup.showAsDropDown(anchor)
    }
}

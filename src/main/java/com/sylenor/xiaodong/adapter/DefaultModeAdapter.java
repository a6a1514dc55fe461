package com.sylenor.xiaodong.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.DefaultModel;

import java.util.ArrayList;

/**
 * Rows of the default-mode dialog: the mode title, with a tick on the selected one.
 */
public final class DefaultModeAdapter extends BaseQuickAdapter<DefaultModel, BaseViewHolder> {

    public DefaultModeAdapter(ArrayList<DefaultModel> data) {
        super(R.layout.item_default_mode, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DefaultModel item) {
        holder.setText(R.id.tv_mode, item.getTitle());
        holder.setVisible(R.id.iv_selected, item.isSelected());
    }
}

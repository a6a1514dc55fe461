/*
 * Binds each Mode to a grid cell in item_mode, setting the icon resource and the label from the
 * item, and adds no state of its own.
 */
package com.sylenor.xiaodong.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.Mode;

import java.util.List;

/**
 * Grid cell of the mode dialog: the mode's icon above its name.
 */
public final class ModeAdapter extends BaseQuickAdapter<Mode, BaseViewHolder> {

    public ModeAdapter(List<Mode> data) {
        super(R.layout.item_mode, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Mode item) {
        holder.setImageResource(R.id.iv_mode, item.getIcon());
        holder.setText(R.id.tv_mode, item.getText());
    }
}

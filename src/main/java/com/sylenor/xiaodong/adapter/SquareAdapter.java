/*
 * Fills each item_square row with one unit string exactly as given, so the picker shows the list's
 * text and order unchanged.
 */
package com.sylenor.xiaodong.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sylenor.xiaodong.R;

import java.util.ArrayList;

/**
 * Rows of the unit picker (dialog_square): one unit each, e.g. "千米 km".
 */
public final class SquareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SquareAdapter(ArrayList<String> data) {
        super(R.layout.item_square, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_item_unit, item);
    }
}

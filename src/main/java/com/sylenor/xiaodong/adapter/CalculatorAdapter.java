package com.sylenor.xiaodong.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.data.HistoryEntity;

import java.util.ArrayList;

/**
 * The main calculator's list of finished lines (formula and result) above the footer that holds the
 * current formula. Rows are the view model's history list itself, so the fragment adds and removes
 * entries there and notifies this adapter.
 */
public final class CalculatorAdapter extends BaseQuickAdapter<HistoryEntity, BaseViewHolder> {

    public CalculatorAdapter(ArrayList<HistoryEntity> data) {
        super(R.layout.item_calculator, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistoryEntity item) {
        holder.setText(R.id.tv_item_format, item.getFormat());
        holder.setText(R.id.tv_item_result, item.getResult());
    }
}

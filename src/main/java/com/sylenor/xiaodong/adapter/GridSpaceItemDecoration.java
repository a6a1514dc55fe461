package com.sylenor.xiaodong.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gap around every cell of a grid (5dp on each side, 10dp between neighbours).
 */
public final class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = (int) (5 * view.getResources().getDisplayMetrics().density);
        outRect.set(half, half, half, half);
    }
}

/*
 * A LinearLayoutManager built from a Context whose canScrollVertically always returns true;
 * DialogExt uses it for the square dialog's list.
 */
package com.sylenor.xiaodong.ext;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ChangeDialogLayoutManager extends LinearLayoutManager {
    public ChangeDialogLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}

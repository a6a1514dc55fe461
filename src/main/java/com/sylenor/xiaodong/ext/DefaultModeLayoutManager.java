/*
 * A LinearLayoutManager built from an AppCompatActivity whose canScrollVertically override returns
 * true unconditionally, whatever the parent class would otherwise decide.
 */
package com.sylenor.xiaodong.ext;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class DefaultModeLayoutManager extends LinearLayoutManager {
    public DefaultModeLayoutManager(AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}

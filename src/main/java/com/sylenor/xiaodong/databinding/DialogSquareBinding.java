package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSquareBinding extends ViewDataBinding {

    /**
     * The 0 means this binding tracks no observable field slots.
     */
    public DialogSquareBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

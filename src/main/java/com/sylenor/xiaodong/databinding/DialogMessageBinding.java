package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {

    /**
     * The 0 means this binding tracks no observable field slots.
     */
    public DialogMessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

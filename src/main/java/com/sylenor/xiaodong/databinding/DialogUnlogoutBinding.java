package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUnlogoutBinding extends ViewDataBinding {

    /**
     * The 0 means this binding tracks no observable field slots.
     */
    public DialogUnlogoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

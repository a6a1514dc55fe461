package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views and reserves no observer slots.
 */
public abstract class DialogDefaultModeBinding extends ViewDataBinding {
  public DialogDefaultModeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

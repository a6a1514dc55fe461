package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no exposed views and no observed fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public ActivityMainBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

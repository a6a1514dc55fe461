package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterHistoryBinding extends ViewDataBinding {
  // assigned once in the static initializer
  public static final int INIT_MARKER;


  static {
    INIT_MARKER = 0;
  }

  public FooterHistoryBinding(Object bindingComponent, View root) {
    // 0 local field ids: this layout observes no LiveData or observable objects.
    super(bindingComponent, root, 0);
  }

}

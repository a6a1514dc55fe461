package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginQuickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityLoginQuickBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // 0 observed fields: this layout binds no LiveData or observable values.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

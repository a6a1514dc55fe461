package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the root layout. The 0 passed to super means no observable fields are tracked.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public IncludeTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

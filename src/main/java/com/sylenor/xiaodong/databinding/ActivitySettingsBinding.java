package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Passes 0 to super because this layout observes no LiveData.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ImageView titleBack;

  public ActivitySettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout menuLayout,
      ConstraintLayout secondaryLayout, ImageView titleBack) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.menuLayout = menuLayout;
    this.secondaryLayout = secondaryLayout;
    this.titleBack = titleBack;
  }
}

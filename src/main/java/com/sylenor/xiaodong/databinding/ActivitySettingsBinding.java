/*
 * Holds typed references to four views of the activity_settings layout and offers static helpers
 * that inflate or bind it through DataBindingUtil. It declares no bindable variable and reserves
 * no observable slots, so it carries views only.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ImageView titleBack;

  /**
   * The views arrive already cast by the implementation from its bindings array. The 0 passed to
   * super means no LiveData or observable is tracked.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout menuLayout,
      ConstraintLayout secondaryLayout, ImageView titleBack) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.menuLayout = menuLayout;
    this.secondaryLayout = secondaryLayout;
    this.titleBack = titleBack;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an activity_settings
    // layout.
    return (ActivitySettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
  }
}

/*
 * Declares the view fields and the bindable SharedViewModel for the activity_person layout, plus
 * static helpers that inflate or bind it through DataBindingUtil. DataBindingUtil returns the
 * implementation class registered for the layout, which must supply setViewModel.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvLogout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel without any locking.
   */
  @Bindable
  public SharedViewModel mViewModel;

  /**
   * The views arrive already cast by the implementation from its bindings array. The count of 1
   * passed to super reserves local observable slot 0.
   */
  public ActivityPersonBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView titleBack, TextView tvLogout) {
    // one observed LiveData field
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.titleBack = titleBack;
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_person, root, attachToRoot);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_person, null, false);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an activity_person layout.
    return (ActivityPersonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_person);
  }
}

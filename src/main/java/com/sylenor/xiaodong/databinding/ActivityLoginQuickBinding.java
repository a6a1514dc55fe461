/*
 * Abstract binding for the quick-login layout that exposes only its root ConstraintLayout. The
 * static methods inflate or bind that layout through DataBindingUtil, which supplies the generated
 * implementation.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class ActivityLoginQuickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityLoginQuickBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // The 0 tells the base class that this layout observes no local fields, so it sets up no
    // observer slots.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, null, false);
  }

  public static ActivityLoginQuickBinding bind(@NonNull View view) {
    // Uses the default binding component and expects a view that was inflated from
    // activity_login_quick.
    return (ActivityLoginQuickBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_quick);
  }
}

/*
 * Abstract binding for the main layout, with no view fields and no variables. The static methods
 * inflate or bind activity_main through DataBindingUtil.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public ActivityMainBinding(Object _bindingComponent, View _root) {
    // 0 observed local fields, so the base class keeps no observer slots for this layout.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must come from activity_main.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}

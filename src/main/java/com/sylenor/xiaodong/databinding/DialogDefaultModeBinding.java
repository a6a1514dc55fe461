/*
 * Base binding for the dialog_default_mode layout. It exposes no view fields, no bindable variable
 * and no observable slots, only static helpers that inflate or bind the layout through
 * DataBindingUtil.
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

public abstract class DialogDefaultModeBinding extends ViewDataBinding {
  /**
   * Only the root is passed in, and the 0 means nothing observable is tracked.
   */
  public DialogDefaultModeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogDefaultModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_default_mode, root, attachToRoot);
  }

  @NonNull
  public static DialogDefaultModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself, for example as a dialog's
    // content.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_default_mode, null, false);
  }

  public static DialogDefaultModeBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of a dialog_default_mode
    // layout.
    return (DialogDefaultModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_default_mode);
  }
}

/*
 * Exposes the root ConstraintLayout of the include_title layout and gives static factories that
 * inflate that layout or bind an already inflated view to it. Each factory goes through
 * DataBindingUtil, so the concrete binding for the layout is returned.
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

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public IncludeTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // The 0 is the count of observable fields the binding tracks.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_title, root, attachToRoot);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not applied, and the caller
    // must add the view.
    return DataBindingUtil.inflate(inflater, R.layout.include_title, null, false);
  }

  public static IncludeTitleBinding bind(@NonNull View view) {
    return (IncludeTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title);
  }
}

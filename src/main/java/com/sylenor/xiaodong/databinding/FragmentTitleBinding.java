/*
 * Holds the views of the fragment_title layout as public final fields and gives static ways to
 * inflate that layout or bind an existing view tree to it. Every factory goes through
 * DataBindingUtil with R.layout.fragment_title, which returns the concrete binding for that
 * layout. The constructor only stores the views it is handed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class FragmentTitleBinding extends ViewDataBinding {
  /**
   * Zero because the layout watches no observable fields; the constructor passes the same 0 to
   * ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView aboutIcon, ImageView modeIcon, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.aboutIcon = aboutIcon;
    this.modeIcon = modeIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_title, root, attachToRoot);
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_title, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_title layout; the result is cast to this
   * type.
   */
  public static FragmentTitleBinding bind(@NonNull View view) {
    return (FragmentTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_title);
  }
}

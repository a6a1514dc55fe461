package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title layout's four views. LOCAL_FIELD_COUNT of 0 matches the 0 passed to super, so no
 * observable fields are watched.
 */
public abstract class FragmentTitleBinding extends ViewDataBinding {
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
    // The 0 is the count of observed local fields. It must stay equal to LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.aboutIcon = aboutIcon;
    this.modeIcon = modeIcon;
    this.titleText = titleText;
  }
}

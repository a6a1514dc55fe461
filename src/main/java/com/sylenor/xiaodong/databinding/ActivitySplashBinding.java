package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes splashContainer and rootLayout. Passes 0 observer slots since nothing is observed.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout splashContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.splashContainer = splashContainer;
    this.rootLayout = rootLayout;
  }
}

/*
 * Holds typed references to the splash FrameLayout and root RelativeLayout of activity_splash,
 * plus static helpers that inflate or bind it through DataBindingUtil. It reserves no observable
 * slots and declares no bindable variable.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout splashContainer, RelativeLayout rootLayout) {
    // The 0 passed to super means nothing observable is tracked. Both views arrive already cast by
    // the implementation.
    super(_bindingComponent, _root, 0);
    this.splashContainer = splashContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an activity_splash layout.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}

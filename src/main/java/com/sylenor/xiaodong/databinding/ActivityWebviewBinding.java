/*
 * Holds typed references to the root ConstraintLayout, back image, title text and WebView of
 * activity_webview, plus static helpers that inflate or bind it through DataBindingUtil. It
 * reserves no observable slots and declares no bindable variable.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView titleBack, TextView titleText, WebView webView) {
    // The 0 passed to super means nothing observable is tracked. The four views arrive already
    // cast by the implementation.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an activity_webview layout.
    return (ActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}

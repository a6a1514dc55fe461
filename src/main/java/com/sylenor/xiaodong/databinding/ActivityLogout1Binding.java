/*
 * Gives step 1 of account deletion typed access to its root, its back button, three tip lines, and
 * the cancel and next buttons. No variable is declared here, so after inflate or bind the screen
 * code fills the text and wires every click itself.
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

/**
 * Binding for step 1 of account deletion (tips, next, cancel).
 */
public abstract class ActivityLogout1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** title_back */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView tipText3;

  /** tv_cancle */
  @NonNull
  public final TextView cancelButton;

  /** tv_next */
  @NonNull
  public final TextView nextButton;

  protected ActivityLogout1Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      ImageView backButton,
      TextView tipText1,
      TextView tipText2,
      TextView tipText3,
      TextView cancelButton,
      TextView nextButton) {
    // Zero local fields means nothing is observed, so these views change only when screen code
    // sets them.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipText3 = tipText3;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ActivityLogout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout1, root, attachToRoot);
  }

  @NonNull
  public static ActivityLogout1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied, and the caller attaches
    // the root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout1, null, false);
  }

  /**
   * Wraps a view already inflated from activity_logout1. The cast is valid only for that layout.
   */
  public static ActivityLogout1Binding bind(@NonNull View view) {
    return (ActivityLogout1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logout1);
  }
}

/*
 * Gives step 3 of account deletion typed access to the account, time and day text views and the
 * withdraw button. No variable is bound, so the screen writes the server's deletion status into
 * these views itself.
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
 * Binding for step 3 of account deletion: the server's deletion status and the withdraw button.
 */
public abstract class ActivityLogout3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** title_back */
  @NonNull
  public final ImageView backButton;

  /** tv_canceltime */
  @NonNull
  public final TextView cancelTimeText;

  /** tv_day */
  @NonNull
  public final TextView consumeText;

  /** tv_unlogout, withdraws the request */
  @NonNull
  public final TextView confirmButton;

  /** tv_user */
  @NonNull
  public final TextView accountText;

  protected ActivityLogout3Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      ImageView backButton,
      TextView cancelTimeText,
      TextView consumeText,
      TextView confirmButton,
      TextView accountText) {
    // Zero local fields means no observable is watched, so every text here is set directly by
    // screen code.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.cancelTimeText = cancelTimeText;
    this.consumeText = consumeText;
    this.confirmButton = confirmButton;
    this.accountText = accountText;
  }

  @NonNull
  public static ActivityLogout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout3, root, attachToRoot);
  }

  @NonNull
  public static ActivityLogout3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are skipped, and the caller attaches the
    // root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout3, null, false);
  }

  /**
   * Wraps a view inflated from activity_logout3. The cast is valid only for that layout.
   */
  public static ActivityLogout3Binding bind(@NonNull View view) {
    return (ActivityLogout3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logout3);
  }
}

/*
 * Gives step 2 of account deletion typed access to its checkbox, three tip lines, the agreement
 * text and the apply button. No variable is declared in this binding. The rule that the checkbox
 * enables the apply button is therefore kept in the code that uses agreeCheckBox and logoutButton.
 * Views come from inflate or from bind on an existing view.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

/**
 * Binding for step 2 of account deletion: the agreement checkbox enables the apply button.
 */
public abstract class ActivityLogout2Binding extends ViewDataBinding {
  /** cb */
  @NonNull
  public final CheckBox agreeCheckBox;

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

  /** tv4 */
  @NonNull
  public final TextView agreementText;

  /** tv_logout, the apply button */
  @NonNull
  public final TextView logoutButton;

  protected ActivityLogout2Binding(Object _bindingComponent, View _root,
      CheckBox agreeCheckBox,
      ConstraintLayout rootLayout,
      ImageView backButton,
      TextView tipText1,
      TextView tipText2,
      TextView tipText3,
      TextView agreementText,
      TextView logoutButton) {
    // Zero local fields means the binding does not observe the checkbox state, so screen code must
    // react to its changes.
    super(_bindingComponent, _root, 0);
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipText3 = tipText3;
    this.agreementText = agreementText;
    this.logoutButton = logoutButton;
  }

  @NonNull
  public static ActivityLogout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout2, root, attachToRoot);
  }

  @NonNull
  public static ActivityLogout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied, and the caller attaches
    // the root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_logout2, null, false);
  }

  /**
   * Wraps a view inflated from activity_logout2. The cast holds only for that layout.
   */
  public static ActivityLogout2Binding bind(@NonNull View view) {
    return (ActivityLogout2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logout2);
  }
}

/*
 * Declares the typed handle for the agreement layout. Calling inflate or bind builds the generated
 * subclass, which finds the five text views and passes them to the constructor. Callers then reach
 * those views through the final fields instead of looking them up by id. The layout observes no
 * view model, so the screen code sets the text, links and click handlers itself.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

/**
 * Binding for the first-launch agreement screen: the agreement text with links, the two
 * permission notes and the agree / exit buttons.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /** tv2 */
  @NonNull
  public final TextView storagePermissionText;

  /** tv3 */
  @NonNull
  public final TextView vibratePermissionText;

  /** tv_agree */
  @NonNull
  public final TextView agreeButton;

  /** tv_exit */
  @NonNull
  public final TextView disagreeButton;

  /** tv_tip */
  @NonNull
  public final TextView contentText;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root,
      TextView storagePermissionText,
      TextView vibratePermissionText,
      TextView agreeButton,
      TextView disagreeButton,
      TextView contentText) {
    // Zero local fields means nothing in this layout is observed, so no data change ever triggers
    // a rebind.
    super(_bindingComponent, _root, 0);
    this.storagePermissionText = storagePermissionText;
    this.vibratePermissionText = vibratePermissionText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.contentText = contentText;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_agreement, root, attachToRoot);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from a container are not applied, and the caller
    // attaches the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_agreement, null, false);
  }

  /**
   * This cast holds only for a view that was inflated from activity_agreement.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return (ActivityAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agreement);
  }
}

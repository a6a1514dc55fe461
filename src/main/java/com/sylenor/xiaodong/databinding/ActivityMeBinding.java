/*
 * Gives the "me" screen typed access to its rows, its two switches and its labels, and ties three
 * labels to a SharedViewModel. After inflating, the caller passes the model to setViewModel. The
 * generated subclass observes the model's isLogin, userName and isVip and refreshes the bound
 * labels whenever one changes. The row layouts, switches and the mode label carry no bound
 * variable, so screen code handles their clicks, their switch state and the mode text.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.view.SwitchButton;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

/**
 * Binding for the "me" screen. The login label, userNameText and vipText follow the view
 * model's isLogin, userName and isVip (local fields 0-2).
 */
public abstract class ActivityMeBinding extends ViewDataBinding {
  /** cl1 */
  @NonNull
  public final ConstraintLayout userLayout;

  /** cl2 */
  @NonNull
  public final ConstraintLayout vipLayout;

  /** cl_about */
  @NonNull
  public final ConstraintLayout aboutLayout;

  /** cl_feedback */
  @NonNull
  public final ConstraintLayout feedbackLayout;

  /** cl_menu */
  @NonNull
  public final ConstraintLayout modeLayout;

  /** cl_settings */
  @NonNull
  public final ConstraintLayout settingLayout;

  /** sb_vibrator */
  @NonNull
  public final SwitchButton vibratorSwitch;

  /** sb_voice */
  @NonNull
  public final SwitchButton voiceSwitch;

  /** title_back */
  @NonNull
  public final ImageView backButton;

  /** tv_defalut_mode */
  @NonNull
  public final TextView defaultModeText;

  /**
   * Its text follows the view model's userName, so it is rewritten on every rebind after that
   * field changes.
   */
  @NonNull
  public final TextView userNameText;

  /**
   * Follows the view model's isVip, so it changes when that field changes and not when it is set
   * directly in code.
   */
  @NonNull
  public final TextView vipText;

  /**
   * Stays null until setViewModel runs. Until then, getViewModel returns null and the bound labels
   * have no source.
   */
  @Bindable
  protected SharedViewModel mViewModel;

  protected ActivityMeBinding(Object _bindingComponent, View _root,
      ConstraintLayout userLayout,
      ConstraintLayout vipLayout,
      ConstraintLayout aboutLayout,
      ConstraintLayout feedbackLayout,
      ConstraintLayout modeLayout,
      ConstraintLayout settingLayout,
      SwitchButton vibratorSwitch,
      SwitchButton voiceSwitch,
      ImageView backButton,
      TextView defaultModeText,
      TextView userNameText,
      TextView vipText) {
    // Three local fields, one each for isLogin, userName and isVip. A change to any of them
    // schedules a rebind.
    super(_bindingComponent, _root, 3);
    this.userLayout = userLayout;
    this.vipLayout = vipLayout;
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.modeLayout = modeLayout;
    this.settingLayout = settingLayout;
    this.vibratorSwitch = vibratorSwitch;
    this.voiceSwitch = voiceSwitch;
    this.backButton = backButton;
    this.defaultModeText = defaultModeText;
    this.userNameText = userNameText;
    this.vipText = vipText;
  }

  /**
   * The generated subclass implements this; it stores the model and starts observing its three
   * fields.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_me, root, attachToRoot);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_me, null, false);
  }

  /**
   * Wraps a view inflated from activity_me. The cast holds only for that layout.
   */
  public static ActivityMeBinding bind(@NonNull View view) {
    return (ActivityMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_me);
  }
}

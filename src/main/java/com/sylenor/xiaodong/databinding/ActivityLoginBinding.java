/*
 * Gives the SMS login screen typed access to its views and connects them to a SharedViewModel and
 * a click handler. After inflating, the caller sets both. The generated subclass keeps them in
 * mViewModel and mClickHandler and observes four view model fields, so phone, code and checkbox
 * state flow both ways. It also attaches the handler to the get-code and login buttons. The two
 * are set by separate calls, so one can be in place while the other is still null.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

/**
 * Binding for the SMS login screen. phoneEditText, passwordEditText (the code box), codeView
 * (the get-code button) and agreeCheckBox are bound both ways to the view model (local fields 0-3);
 * codeView and actionView (the login button) take the click handler.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText passwordEditText;

  /** title_close */
  @NonNull
  public final ImageView back;

  /** tv_agree_text */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView actionView;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as it stands.
   */
  @Bindable
  protected SharedViewModel mViewModel;

  /**
   * codeView and actionView both receive this one listener, so it must branch on the clicked view
   * to tell a code request from a login.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      CheckBox agreeCheckBox,
      ConstraintLayout rootLayout,
      EditText phoneEditText,
      EditText passwordEditText,
      ImageView back,
      TextView tvAgreement,
      TextView codeView,
      TextView actionView) {
    // Four local fields, matching the four two-way bound view model fields. Each change schedules
    // a rebind.
    super(_bindingComponent, _root, 4);
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.phoneEditText = phoneEditText;
    this.passwordEditText = passwordEditText;
    this.back = back;
    this.tvAgreement = tvAgreement;
    this.codeView = codeView;
    this.actionView = actionView;
  }

  /**
   * The generated subclass implements this; it records the model and starts observing its four
   * fields.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The generated subclass implements this; it records the listener and applies it to codeView and
   * actionView when it rebinds.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
  }

  /**
   * This cast holds only for a view that was inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}

/*
 * Gives the unit converter screens typed access to a numeric keypad, the input and result text
 * views, and the two unit rows. The view model is typed as BaseViewModel, so each converter passes
 * its own subclass into the same layout. After the caller sets the model and a click listener, key
 * presses go to the listener. The generated subclass observes formattedInput and resultText and
 * rewrites inputText and resultText. The unit names and symbols are not bound, so screen code
 * updates them when a unit is picked.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.BaseViewModel;

/**
 * Binding for the unit converter screens (length, area, volume, time): input in the upper unit
 * (tvSwitch / tvText), result in the lower unit (tvResultSwitch / tvResultText). inputText
 * shows the view model's formattedInput (two-way), resultText its resultText (local fields 0 and 1).
 */
public abstract class FragmentLengthBinding extends ViewDataBinding {
  /**
   * The delete key is a RelativeLayout container, so a click handler receives the container and
   * not an image or text view.
   */
  @NonNull
  public final RelativeLayout btnDel;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnClear;

  /**
   * Unlike the other text views, inputText is an AppCompatTextView. Code that reads it must expect
   * that type.
   */
  @NonNull
  public final AppCompatTextView inputText;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView resultText;

  /** lower unit name; tapping it picks the second unit */
  @NonNull
  public final TextView tvResultSwitch;

  /** lower unit symbol */
  @NonNull
  public final TextView tvResultText;

  /** upper unit name; tapping it picks the first unit */
  @NonNull
  public final TextView tvSwitch;

  /** upper unit symbol */
  @NonNull
  public final TextView tvText;

  /**
   * BaseViewModel is the declared type, so any converter view model can be set. Through it, the
   * layout observes formattedInput and resultText.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * One listener serves every key, so it must branch on which view was clicked.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentLengthBinding(Object _bindingComponent, View _root,
      RelativeLayout btnDel,
      TextView btn0,
      TextView btn1,
      TextView btn2,
      TextView btn3,
      TextView btn4,
      TextView btn5,
      TextView btn6,
      TextView btn7,
      TextView btn8,
      TextView btn9,
      TextView btnClear,
      AppCompatTextView inputText,
      TextView btnDot,
      TextView resultText,
      TextView tvResultSwitch,
      TextView tvResultText,
      TextView tvSwitch,
      TextView tvText) {
    // Two local fields, for the observed formattedInput and resultText. A change to either
    // schedules a rebind.
    super(_bindingComponent, _root, 2);
    this.btnDel = btnDel;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.inputText = inputText;
    this.btnDot = btnDot;
    this.resultText = resultText;
    this.tvResultSwitch = tvResultSwitch;
    this.tvResultText = tvResultText;
    this.tvSwitch = tvSwitch;
    this.tvText = tvText;
  }

  /**
   * The generated subclass implements this; it stores the model and observes its two fields.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The generated subclass implements this; it records the listener and applies it to the keys
   * when it rebinds.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_length, root, attachToRoot);
  }

  @NonNull
  public static FragmentLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied, and the caller attaches
    // the root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_length, null, false);
  }

  /**
   * Wraps a view inflated from fragment_length. The cast holds only for that layout.
   */
  public static FragmentLengthBinding bind(@NonNull View view) {
    return (FragmentLengthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_length);
  }
}

/*
 * Gives the standard keypad typed access to every key and icon, and routes all key clicks to one
 * listener. The caller sets the listener after inflating. The generated subclass tags each key and
 * attaches the listener, so the listener reads the clicked view's tag to learn which key was
 * pressed. Operator keys are RelativeLayout containers holding icon ImageViews. Digits, clear, dot
 * and the equals text are TextViews. The layout observes no view model, so display state such as
 * the equals swap is set by screen code.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

/**
 * Binding for the standard keypad. The Impl tags every key ("0".."9", "C", "del", "%", "/",
 * "\u00d7", "f" (minus), "+", "d" (switch to the scientific keypad), ".", "=") and hands all of
 * them the click listener.
 */
public abstract class IncludeCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivDivid;

  /** iv_equal: the "=" image, hidden (tv_equal shows a check) while a token is edited */
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivMutile;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  /** switches to the scientific keypad */
  @NonNull
  public final ImageView buttonD;

  /**
   * Operator keys are RelativeLayout containers, so a click arrives on the container. Its tag, not
   * its child icon, identifies the key.
   */
  @NonNull
  public final RelativeLayout buttonDelete;

  @NonNull
  public final RelativeLayout buttonDivide;

  /**
   * The equals key container holds both ivDone and tvEqual, and the listener sees the same "=" tag
   * whichever of the two is visible.
   */
  @NonNull
  public final RelativeLayout buttonEquals;

  @NonNull
  public final RelativeLayout buttonMultiply;

  @NonNull
  public final RelativeLayout buttonPercent;

  @NonNull
  public final RelativeLayout buttonPlus;

  /** minus */
  @NonNull
  public final RelativeLayout buttonF;

  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final TextView buttonClear;

  /**
   * This view is swapped with ivDone, so code that edits tokens must set the visibility of both
   * views together and keep exactly one of them shown.
   */
  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView buttonDot;

  /**
   * The listener starts null and is filled by setClickListener. Until it is set, key presses reach
   * no handler.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected IncludeCalculatorBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      ImageView ivDivid,
      ImageView ivDone,
      ImageView ivMutile,
      ImageView ivPercent,
      ImageView ivPlus,
      ImageView ivReduce,
      ImageView buttonD,
      RelativeLayout buttonDelete,
      RelativeLayout buttonDivide,
      RelativeLayout buttonEquals,
      RelativeLayout buttonMultiply,
      RelativeLayout buttonPercent,
      RelativeLayout buttonPlus,
      RelativeLayout buttonF,
      TextView button0,
      TextView button1,
      TextView button2,
      TextView button3,
      TextView button4,
      TextView button5,
      TextView button6,
      TextView button7,
      TextView button8,
      TextView button9,
      TextView buttonClear,
      TextView tvEqual,
      TextView buttonDot) {
    // Zero local fields. The keypad binds only the listener and watches no observable.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivDivid = ivDivid;
    this.ivDone = ivDone;
    this.ivMutile = ivMutile;
    this.ivPercent = ivPercent;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.buttonD = buttonD;
    this.buttonDelete = buttonDelete;
    this.buttonDivide = buttonDivide;
    this.buttonEquals = buttonEquals;
    this.buttonMultiply = buttonMultiply;
    this.buttonPercent = buttonPercent;
    this.buttonPlus = buttonPlus;
    this.buttonF = buttonF;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.tvEqual = tvEqual;
    this.buttonDot = buttonDot;
  }

  /**
   * The generated subclass implements this; it stores the listener and applies it to every tagged
   * key when it rebinds.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludeCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.include_calculator, root, attachToRoot);
  }

  @NonNull
  public static IncludeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are skipped, and the caller attaches the
    // keypad.
    return DataBindingUtil.inflate(inflater, R.layout.include_calculator, null, false);
  }

  /**
   * Wraps a keypad view that is already inflated from include_calculator, for example one placed
   * inside a larger layout. The cast is valid only for that layout.
   */
  public static IncludeCalculatorBinding bind(@NonNull View view) {
    return (IncludeCalculatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_calculator);
  }
}

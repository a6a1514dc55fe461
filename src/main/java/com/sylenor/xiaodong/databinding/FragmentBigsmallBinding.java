/*
 * Gives the upper-case money screen typed access to its keypad and its two text views, and
 * connects them to a BigSmallViewModel and one click listener. The caller sets both after
 * inflating. Key presses reach the listener, which updates the view model. The generated subclass
 * observes formattedInput and resultText and rewrites inputText and resultText. All keys share the
 * one listener, so it must branch on which view was clicked.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.BigSmallViewModel;

/**
 * Binding for the big/small (upper-case money) screen: inputText shows the view model's
 * formattedInput (two-way), resultText its resultText (local fields 0 and 1); every key takes the
 * click listener.
 */
public abstract class FragmentBigsmallBinding extends ViewDataBinding {
  /**
   * The delete key is an ImageView, unlike the other keys, which are TextViews. Code that handles
   * the click must not treat it as a TextView.
   */
  @NonNull
  public final ImageView btnDel;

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

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final TextView resultText;

  /**
   * Stays null until setViewModel. While it is null, the two bound text views have nothing to
   * show.
   */
  @Bindable
  protected BigSmallViewModel mViewModel;

  /**
   * Only one listener serves every key, including delete, clear and dot.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentBigsmallBinding(Object _bindingComponent, View _root,
      ImageView btnDel,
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
      TextView inputText,
      TextView btnDot,
      TextView resultText) {
    // Two local fields, for the observed formattedInput and resultText.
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
  }

  /**
   * The generated subclass implements this; it stores the model and observes its two fields.
   */
  public abstract void setViewModel(@Nullable BigSmallViewModel viewModel);

  @Nullable
  public BigSmallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The generated subclass implements this; it records the listener and applies it to every key
   * when it rebinds.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentBigsmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bigsmall, root, attachToRoot);
  }

  @NonNull
  public static FragmentBigsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bigsmall, null, false);
  }

  /**
   * Wraps a view inflated from fragment_bigsmall. The cast holds only for that layout.
   */
  public static FragmentBigsmallBinding bind(@NonNull View view) {
    return (FragmentBigsmallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bigsmall);
  }
}

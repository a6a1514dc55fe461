/*
 * Gives typed access to every view of the scientific keypad layout and to two bindable variables,
 * a MainViewModel and a click listener. The static inflate and bind methods create the binding
 * through DataBindingUtil for R.layout.include_sci_calculator. The constructor receives each view
 * already found and stores it in a final field. The variables go through abstract setters that a
 * concrete subclass implements, while the getters only return the stored fields, which stay null
 * until set.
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
import com.sylenor.xiaodong.viewmodel.MainViewModel;

/**
 * Binding for the scientific keypad. buttonDAlt is "2nd" (inverse trigonometric functions),
 * buttonDAlt2 is deg/rad, buttonLog is lg, buttonLogAlt is ln, buttonOpenParenAlt is 1/x, buttonF
 * is minus and buttonD switches back to the standard keypad; the Impl tags every key and hands all
 * of them the click listener.
 */
public abstract class IncludeSciCalculatorBinding extends ViewDataBinding {
  /**
   * Root of the keypad; every view field below lies inside it and is fixed once when the binding
   * is created.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Field names follow the view ids of the layout, as data binding derives them, so renaming an id
   * renames the field and breaks each caller that uses it.
   */
  @NonNull
  public final ImageView ivDivid;

  /** iv_equal: the "=" image, hidden (tv_equal shows a check) while a token is edited */
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMutile;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final ImageView ivPi;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRe;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView buttonD;

  @NonNull
  public final ImageView ivXi;

  @NonNull
  public final ImageView ivXy;

  /**
   * From buttonDel to buttonPower the keys are RelativeLayout containers, so text and image calls
   * are not available on the field itself.
   */
  @NonNull
  public final RelativeLayout buttonDel;

  @NonNull
  public final RelativeLayout buttonDivide;

  @NonNull
  public final RelativeLayout buttonEquals;

  @NonNull
  public final RelativeLayout buttonOpenParen;

  @NonNull
  public final RelativeLayout buttonMultiply;

  @NonNull
  public final RelativeLayout buttonPercent;

  @NonNull
  public final RelativeLayout buttonPi;

  @NonNull
  public final RelativeLayout buttonPlus;

  @NonNull
  public final RelativeLayout buttonOpenParenAlt;

  @NonNull
  public final RelativeLayout buttonF;

  @NonNull
  public final RelativeLayout buttonCloseParen;

  @NonNull
  public final RelativeLayout buttonSqrt;

  @NonNull
  public final RelativeLayout buttonFactorial;

  @NonNull
  public final RelativeLayout buttonPower;

  /**
   * The TextView keys carry their label as text, readable and changeable through getText and
   * setText.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  /**
   * buttonDAlt sits between button2 and button3 in both the field list and the constructor; any
   * caller must pass its arguments in exactly this order.
   */
  @NonNull
  public final TextView buttonDAlt;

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

  @NonNull
  public final TextView buttonCos;

  @NonNull
  public final TextView buttonDAlt2;

  @NonNull
  public final TextView buttonE;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView buttonLog;

  @NonNull
  public final TextView buttonLogAlt;

  @NonNull
  public final TextView buttonDot;

  @NonNull
  public final TextView buttonSin;

  @NonNull
  public final TextView buttonTan;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The arguments are positional, and most share a type with their neighbours, so a swapped pair
   * still compiles and binds views to the wrong fields.
   */
  protected IncludeSciCalculatorBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      ImageView ivDivid,
      ImageView ivDone,
      ImageView ivLeft,
      ImageView ivMutile,
      ImageView ivPercent,
      ImageView ivPi,
      ImageView ivPlus,
      ImageView ivRe,
      ImageView ivReduce,
      ImageView ivRight,
      ImageView ivSub,
      ImageView buttonD,
      ImageView ivXi,
      ImageView ivXy,
      RelativeLayout buttonDel,
      RelativeLayout buttonDivide,
      RelativeLayout buttonEquals,
      RelativeLayout buttonOpenParen,
      RelativeLayout buttonMultiply,
      RelativeLayout buttonPercent,
      RelativeLayout buttonPi,
      RelativeLayout buttonPlus,
      RelativeLayout buttonOpenParenAlt,
      RelativeLayout buttonF,
      RelativeLayout buttonCloseParen,
      RelativeLayout buttonSqrt,
      RelativeLayout buttonFactorial,
      RelativeLayout buttonPower,
      TextView button0,
      TextView button1,
      TextView button2,
      TextView buttonDAlt,
      TextView button3,
      TextView button4,
      TextView button5,
      TextView button6,
      TextView button7,
      TextView button8,
      TextView button9,
      TextView buttonClear,
      TextView buttonCos,
      TextView buttonDAlt2,
      TextView buttonE,
      TextView tvEqual,
      TextView buttonLog,
      TextView buttonLogAlt,
      TextView buttonDot,
      TextView buttonSin,
      TextView buttonTan) {
    // The 0 tells ViewDataBinding that this binding observes no local observable fields.
    super(_bindingComponent, _root, 0);
    // The fields are final, so the binding stays tied to this one view tree.
    this.rootLayout = rootLayout;
    this.ivDivid = ivDivid;
    this.ivDone = ivDone;
    this.ivLeft = ivLeft;
    this.ivMutile = ivMutile;
    this.ivPercent = ivPercent;
    this.ivPi = ivPi;
    this.ivPlus = ivPlus;
    this.ivRe = ivRe;
    this.ivReduce = ivReduce;
    this.ivRight = ivRight;
    this.ivSub = ivSub;
    this.buttonD = buttonD;
    this.ivXi = ivXi;
    this.ivXy = ivXy;
    this.buttonDel = buttonDel;
    this.buttonDivide = buttonDivide;
    this.buttonEquals = buttonEquals;
    this.buttonOpenParen = buttonOpenParen;
    this.buttonMultiply = buttonMultiply;
    this.buttonPercent = buttonPercent;
    this.buttonPi = buttonPi;
    this.buttonPlus = buttonPlus;
    this.buttonOpenParenAlt = buttonOpenParenAlt;
    this.buttonF = buttonF;
    this.buttonCloseParen = buttonCloseParen;
    this.buttonSqrt = buttonSqrt;
    this.buttonFactorial = buttonFactorial;
    this.buttonPower = buttonPower;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonDAlt = buttonDAlt;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.buttonCos = buttonCos;
    this.buttonDAlt2 = buttonDAlt2;
    this.buttonE = buttonE;
    this.tvEqual = tvEqual;
    this.buttonLog = buttonLog;
    this.buttonLogAlt = buttonLogAlt;
    this.buttonDot = buttonDot;
    this.buttonSin = buttonSin;
    this.buttonTan = buttonTan;
  }

  /**
   * The subclass decides how the value is stored and applied; getViewModel reflects it only if the
   * subclass writes mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same applies here: getClickListener only reads mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated keypad is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeSciCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_sci_calculator, root, attachToRoot);
  }

  /**
   * With no parent, layout parameters of the root element are not resolved until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static IncludeSciCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.include_sci_calculator, null, false);
  }

  /**
   * Attaches to a view already inflated from this layout, using DataBindingUtil's default
   * component; the cast is needed because the inherited bind returns ViewDataBinding.
   */
  public static IncludeSciCalculatorBinding bind(@NonNull View view) {
    return (IncludeSciCalculatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_sci_calculator);
  }
}

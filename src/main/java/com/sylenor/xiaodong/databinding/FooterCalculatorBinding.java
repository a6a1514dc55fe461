/*
 * Declares the footer_calculator binding with two TextViews, tvExpression and tvResult, a bindable
 * MainViewModel with an abstract setter, and typed inflate and bind entry points that go through
 * DataBindingUtil with that layout id.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

public abstract class FooterCalculatorBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView tvExpression;

  @NonNull
  public final TextView tvResult;

  @Bindable
  public MainViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public FooterCalculatorBinding(Object _bindingComponent, View _root,
      TextView tvExpression, TextView tvResult) {
    // 2 tells the base class to reserve two observed-field slots for the subclass.
    super(_bindingComponent, _root, 2);
    this.tvExpression = tvExpression;
    this.tvResult = tvResult;
  }

  /**
   * getViewModel returns mViewModel as stored, which is null if it was never assigned.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root serves as the layout parent; the view joins it only if attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.footer_calculator, root, attachToRoot);
  }

  @NonNull
  public static FooterCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.footer_calculator, null, false);
  }

  public static FooterCalculatorBinding bind(@NonNull View view) {
    return (FooterCalculatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.footer_calculator);
  }
}

/*
 * Declares the dialog_update binding with a public tvUpdate TextView and a bindable click
 * listener, plus typed inflate and bind entry points through DataBindingUtil.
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

public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Set through setVariable in the concrete binding, which then attaches it to tvUpdate on the
   * next rebind.
   */
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final TextView tvUpdate;

  /**
   * tvUpdate comes from the subclass, taken from slot 1 of the mapped views; 0 observed fields.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, TextView tvUpdate) {
    super(_bindingComponent, _root, 0);
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return (DialogUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update);
  }
}

package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Written through setVariable with id 1, and applied to tvUpdate as its click listener.
   */
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final TextView tvUpdate;

  /**
   * tvUpdate comes from the subclass's slot array. There are no observable field slots.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, TextView tvUpdate) {
    super(_bindingComponent, _root, 0);
    this.tvUpdate = tvUpdate;
  }
}

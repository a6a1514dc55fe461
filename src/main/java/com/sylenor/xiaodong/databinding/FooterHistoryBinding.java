/*
 * Abstract binding for the footer_history layout, holding no views or variables beyond the root.
 * Its static inflate and bind methods pass the layout id to DataBindingUtil, which builds the
 * concrete binding.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class FooterHistoryBinding extends ViewDataBinding {
  // assigned once in the static initializer
  public static final int INIT_MARKER;


  static {
    INIT_MARKER = 0;
  }

  public FooterHistoryBinding(Object bindingComponent, View root) {
    // Zero local field slots: this layout observes no LiveData or observable fields.
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static FooterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.footer_history, root, attachToRoot);
  }

  @NonNull
  public static FooterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no layout params from a parent.
    return DataBindingUtil.inflate(inflater, R.layout.footer_history, null, false);
  }

  public static FooterHistoryBinding bind(@NonNull View view) {
    // The view must come from footer_history; the default DataBindingComponent is used.
    return (FooterHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.footer_history);
  }
}

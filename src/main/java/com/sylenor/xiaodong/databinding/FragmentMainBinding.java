/*
 * Abstract base for the fragment_main binding. It keeps final references to the root
 * ConstraintLayout, the two included calculator bindings, the RecyclerView and the
 * SwipeRefreshLayout, plus the bindable view model and click listener. Subclasses implement the
 * two setters, and the static inflate and bind methods go through DataBindingUtil with
 * R.layout.fragment_main.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  // assigned once in the static initializer
  public static final int INIT_MARKER;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeCalculatorBinding includeCalculator;

  @NonNull
  public final IncludeSciCalculatorBinding includeSciCalculator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable: the subclass setter fires notifyPropertyChanged for it, so callbacks on this binding
   * learn of a new listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  protected MainViewModel mViewModel;

  static {
    INIT_MARKER = 0;
  }

  public FragmentMainBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, IncludeCalculatorBinding includeCalculator,
      IncludeSciCalculatorBinding includeSciCalculator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Two local field slots, which the subclass uses to observe the two included bindings.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.includeCalculator = includeCalculator;
    this.includeSciCalculator = includeSciCalculator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any setter runs.
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_main and uses the default DataBindingComponent.
    return (FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}

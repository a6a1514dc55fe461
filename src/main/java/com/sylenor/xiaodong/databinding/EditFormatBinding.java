/*
 * Declares the edit_format binding: a TextView named editText, a bindable MainViewModel with an
 * abstract setter for the concrete binding to implement, and typed inflate and bind entry points
 * through DataBindingUtil.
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

public abstract class EditFormatBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView editText;
    @Bindable
    public MainViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditFormatBinding(Object _bindingComponent, View _root, TextView editText) {
        // 1 observed field: the concrete binding watches viewModel.hintText in local slot 0.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
    }

    /**
     * The concrete binding stores the model and schedules a rebind; getViewModel returns whatever
     * was stored, possibly null.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_format, root, attachToRoot);
    }

    @NonNull
    public static EditFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.edit_format, null, false);
    }

    public static EditFormatBinding bind(@NonNull View view) {
        return (EditFormatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edit_format);
    }
}

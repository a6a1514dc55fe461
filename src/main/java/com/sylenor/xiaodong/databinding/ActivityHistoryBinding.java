package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.R;

/**
 * Binding for the history screen. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView titleBackIcon;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ImageView clearIcon;

    /**
     * @param bindingComponent The data binding component associated with the inflated layout.
     * @param root The root {@link View} for the layout file.
     * @param rootLayout {@link #rootLayout} value
     * @param clearIcon {@link #clearIcon} value
     * @param historyList {@link #historyList} value
     * @param titleBackIcon {@link #titleBackIcon} value
     */
    public ActivityHistoryBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
       ImageView clearIcon, RecyclerView historyList, ImageView titleBackIcon) {
        super(bindingComponent, root, 0);
        // The parameter order (rootLayout, clearIcon, historyList, titleBackIcon) is the order the
        // Impl subclass passes its bindings slots.
        this.rootLayout = rootLayout;
        this.clearIcon = clearIcon;
        this.historyList = historyList;
        this.titleBackIcon = titleBackIcon;
    }
    /**
     * Every binding of this layout must implement this. The only subclass shown leaves it empty.
     */
    public abstract void onClearClick();

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_history, null, false);
    }

    public static ActivityHistoryBinding bind(@NonNull View view) {
        return (ActivityHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
    }
}

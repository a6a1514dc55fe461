package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

/**
 * Binding for the about screen. Views are resolved once at inflation. The 0 passed to super means
 * no observable fields are tracked.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl1Layout;
    @NonNull
    public final ConstraintLayout cl2Layout;
    @NonNull
    public final ImageView titleBackIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView versionText;

    /**
     * @param bindingComponent The data binding component associated with the inflated layout.
     * @param root The root {@link View} for the layout file.
     * @param rootLayout {@link #rootLayout} value
     * @param cl1Layout {@link #cl1Layout} value
     * @param cl2Layout {@link #cl2Layout} value
     * @param titleBackIcon {@link #titleBackIcon} value
     * @param versionText {@link #versionText} value
     */
    public ActivityAboutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
           ConstraintLayout cl1Layout, ConstraintLayout cl2Layout, ImageView titleBackIcon, TextView versionText) {
        super(bindingComponent, root, 0);
        // The parameters come in a different order from the field declarations. The Impl subclass
        // passes views by position, so any reordering here must be copied there.
        this.rootLayout = rootLayout;
        this.cl1Layout = cl1Layout;
        this.cl2Layout = cl2Layout;
        this.titleBackIcon = titleBackIcon;
        this.versionText = versionText;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
    }
}

/*
 * Concrete binding for activity_splash, a layout with no binding expressions. The constructor
 * collects views into a six-slot array, passes the splash container and root to the superclass and
 * schedules one pass. That pass only clears the single full-refresh bit.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Slot 0 is the root RelativeLayout. Slots 1 to 5 are filled by these ids; splashContainer
     * comes from slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_holder, 1);
        sViewsWithIds.put(R.id.end_layout, 2);
        sViewsWithIds.put(R.id.app_logo, 3);
        sViewsWithIds.put(R.id.splash_container, 4);
        sViewsWithIds.put(R.id.preload_view, 5);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest index in sViewsWithIds (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is bindings[0], the root of the layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set here, and it clears on the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // accepted but not bound to any view
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
        }
        else if (3 == variableId) {
            // accepted but not bound to any view
            com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = (com.sylenor.xiaodong.viewmodel.SharedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

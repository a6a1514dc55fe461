/*
 * Concrete binding for activity_settings, a layout with no binding expressions. The constructor
 * collects views into a seven-slot array, passes four of them to the superclass and schedules one
 * pass. The dirty flags therefore hold only a full-refresh bit, which executeBindings clears
 * without touching any view.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Slot 0 is the root container. Slots 1 to 6 are filled by these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.iv_menu_right, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.cl2, 6);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest index in sViewsWithIds (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // container is bindings[0], the root of the layout.
        this.container.setTag(null);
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

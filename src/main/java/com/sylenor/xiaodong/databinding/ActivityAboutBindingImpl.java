/*
 * Concrete binding for the about screen that locates its views once and then has nothing to bind.
 * Construction maps id'd views into an 11-slot array, hands five of them to the base class, and
 * marks the binding dirty so the framework schedules a pass; executeBindings only clears that
 * dirty state. Variables offered through setVariable are cast and dropped.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is the root, so
        // mapBindings is sized 11 for slots 0 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.iv_menu_right, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.cl2, 9);
        sViewsWithIds.put(R.id.line3, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 6, 9, 1 and 4 become the base class fields; the other looked-up views are not
        // kept.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag data binding used to find the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only dirty bit used here; any nonzero value makes hasPendingBindings
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the variables are accepted but not bound to any view
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException even though it is then
            // discarded.
            com.sylenor.xiaodong.viewmodel.SharedViewModel vm = (com.sylenor.xiaodong.viewmodel.SharedViewModel) variable;
        }
        else if (1 == variableId) {
            android.view.View.OnClickListener clickProxy = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

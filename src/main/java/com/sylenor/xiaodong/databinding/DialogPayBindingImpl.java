/*
 * Wraps an inflated dialog tree, locating thirteen views by id under a ConstraintLayout root and
 * accepting two variables without binding either into the views. Construction maps the tree into a
 * 14-slot array, type-checks every slot, tags the root and flags a full rebind; setVariable only
 * checks value types, and executeBindings only clears the dirty flags.
 */
package com.sylenor.xiaodong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

public class DialogPayBindingImpl extends DialogPayBinding {

    /**
     * One slot per view id; the root is slot 0, so the thirteen ids use slots 1 to 13 and
     * mapBindings allocates 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.tv_weixin, 3);
        sViewsWithIds.put(R.id.tv_weixin_price, 4);
        sViewsWithIds.put(R.id.cb_weixin, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tv_zhifubao, 8);
        sViewsWithIds.put(R.id.tv_zhifubao_price, 9);
        sViewsWithIds.put(R.id.cb_zhifubao, 10);
        sViewsWithIds.put(R.id.tv_sumit, 11);
        sViewsWithIds.put(R.id.group2, 12);
        sViewsWithIds.put(R.id.group1, 13);
    }

    public DialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks of the views with ids
        CheckBox cbWeixin = (CheckBox) bindings[5];
        // Casts only check types; a mismatch throws ClassCastException and the locals are dropped
        // after construction.
        CheckBox cbZhifubao = (CheckBox) bindings[10];
        Group group1 = (Group) bindings[13];
        Group group2 = (Group) bindings[12];
        ImageView iv1 = (ImageView) bindings[2];
        ImageView iv2 = (ImageView) bindings[7];
        View line = (View) bindings[6];
        TextView tv1 = (TextView) bindings[1];
        TextView tvSumit = (TextView) bindings[11];
        TextView tvWeixin = (TextView) bindings[3];
        TextView tvWeixinPrice = (TextView) bindings[4];
        TextView tvZhifubao = (TextView) bindings[8];
        TextView tvZhifubaoPrice = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4 as the full-rebind flag, unlike the 0x1 of the variable-free
                // dialogs; any nonzero value still makes hasPendingBindings true.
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
        // Id 3 takes a SharedViewModel and id 1 a View.OnClickListener; either value is cast, so a
        // wrong type throws ClassCastException, but neither is stored nor marks the binding dirty.
        if (3 == variableId) {
            // vm
            SharedViewModel vm = (SharedViewModel) variable;
        }
        else if (1 == variableId) {
            // onClick
            View.OnClickListener onClick = (View.OnClickListener) variable;
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // binding.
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
        // Nothing is written to the views; the flags are just cleared so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

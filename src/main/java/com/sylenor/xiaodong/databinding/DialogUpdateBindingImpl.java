/*
 * Binds a click listener onto tvUpdate in an inflated LinearLayout-rooted dialog and type-checks
 * five more views found by id. setVariable stores the listener and sets dirty bit 0x1, and
 * executeBindings copies and clears the bits under the lock before applying the listener when bit
 * 0x1 or the full-rebind bit 0x4 is set. A view model variable is also accepted but only cast.
 */
package com.sylenor.xiaodong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    /**
     * Slot 1 is absent here because it holds the view passed to the superclass as tvUpdate; the
     * five ids use slots 2 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_close, 2);
        sViewsWithIds.put(R.id.title_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // Type checks of the other views with ids
        RelativeLayout rlClose = (RelativeLayout) bindings[2];
        ImageView titleClose = (ImageView) bindings[3];
        TextView tvContent = (TextView) bindings[6];
        TextView tvTitle = (TextView) bindings[4];
        TextView tvVersion = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears tvUpdate's tag as well as the root's before the root is tagged with this binding.
        this.tvUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, so the first executeBindings applies the listener
                // even while it is still null.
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
        // Id 1 stores the listener, marks bit 0x1 and requests a rebind; id 3 only casts the view
        // model, so a wrong type throws ClassCastException; other ids return false.
        if (1 == variableId) {
            // listener
            this.mListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            // vm
            SharedViewModel vm = (SharedViewModel) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setVariable arriving during the update sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Mask 0x5 covers bit 0x1 (listener changed) and 0x4 (full rebind); for example, after
        // setVariable(1, l) from a cleared state the flags are 0x1, and 0x1 & 0x5 is nonzero, so l
        // is set on tvUpdate.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvUpdate.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

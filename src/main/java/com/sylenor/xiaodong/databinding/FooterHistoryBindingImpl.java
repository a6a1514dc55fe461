/*
 * Concrete binding for footer_history that writes nothing to its views. Its only state is one
 * invalidation bit, which keeps hasPendingBindings true until executeBindings clears it.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylenor.xiaodong.viewmodel.MainViewModel;

public class FooterHistoryBindingImpl extends FooterHistoryBinding  {

    public  long dirtyFlags = -1;

    public FooterHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, so only the root LinearLayout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FooterHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning true for id 2 tells callers the variable belongs to this layout; any other id
        // returns false. A non-null value that is not a MainViewModel throws ClassCastException.
        if (2 == variableId) {
            // the view model is only type-checked, this layout binds nothing from it
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending bit under the same lock that invalidateAll and hasPendingBindings
            // use.
            this.dirtyFlags = 0;
        }
    }
}

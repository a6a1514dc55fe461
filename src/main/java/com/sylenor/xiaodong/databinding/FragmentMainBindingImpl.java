/*
 * Binds fragment_main, whose root holds two included layouts, include_calculator and
 * include_sci_calculator, each with its own child binding. This binding forwards its click
 * listener to both children and passes invalidation, pending checks, the lifecycle owner and each
 * binding pass on to them, so the whole tree is driven through this one object. The children are
 * linked as contained bindings in the constructor, before the first invalidateAll cascades to
 * them.
 */
package com.sylenor.xiaodong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    public final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;
    public final static @Nullable SparseIntArray sViewsWithIds;
    static {
        // Six slots. At slot 0, the root, the two include tags map to slots 1 and 2 with their
        // layouts, so mapBindings stores child bindings there instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_calculator", "include_sci_calculator"}, new int[]{1, 2}, new int[]{R.layout.include_calculator, R.layout.include_sci_calculator});
        // Views found by id: swipeRefreshLayout at 3, rv at 4, barrier at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    /**
     * Bits follow the flag mapping at the end of the class; -1 marks everything pending until
     * invalidateAll sets 0x10.
     */
    public  long dirtyFlags = -1;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.sylenor.xiaodong.databinding.IncludeCalculatorBinding) bindings[1]
                , (com.sylenor.xiaodong.databinding.IncludeSciCalculatorBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                );
        // view without a binding field, only type-checked
        androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) bindings[5];
        this.rootLayout.setTag(null);
        // Links each child to this binding, so a rebind the child requests is carried out inside
        // this binding's pass.
        setContainedBinding(this.includeCalculator);
        setContainedBinding(this.includeSciCalculator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 and also invalidates both children, so the first pass redraws the
                // included layouts too.
                dirtyFlags = 0x10L;
        }
        includeCalculator.invalidateAll();
        includeSciCalculator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has unflushed bits; the lock covers only this
        // binding's own flags.
        if (includeCalculator.hasPendingBindings()) {
            return true;
        }
        if (includeSciCalculator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observers follow the same lifecycle.
        includeCalculator.setLifecycleOwner(lifecycleOwner);
        includeSciCalculator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 goes to setViewModel and id 1 to setClickListener; other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {
    }
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x8 is in the 0x18 mask, so the next pass hands the new listener to both includes.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 refer to the two child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCalculator((com.sylenor.xiaodong.databinding.IncludeCalculatorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSciCalculator((com.sylenor.xiaodong.databinding.IncludeSciCalculatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCalculator(com.sylenor.xiaodong.databinding.IncludeCalculatorBinding IncludeCalculator, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change of the calculator include; returning true asks for a rebind
                    // pass.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSciCalculator(com.sylenor.xiaodong.databinding.IncludeSciCalculatorBinding IncludeSciCalculator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // On a new listener or a full invalidation, the same listener is pushed to both children.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeCalculator.setClickListener(clickListener);
            this.includeSciCalculator.setClickListener(clickListener);
        }
        // Runs each child's pending bindings now, after the listener has been set, so the children
        // are drawn in the same pass as this binding.
        executeBindingsOn(includeCalculator);
        executeBindingsOn(includeSciCalculator);
    }
    /* flag mapping
        flag 0 (0x1L): include_calculator
        flag 1 (0x2L): include_sci_calculator
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a MainViewModel to a footer with two text views: tvExpression shows displayExpression and
 * tvResult shows resultDisplay, both read from the view model's LiveData. Setters and LiveData
 * callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, re-subscribes to the LiveData the bits touch and writes only the
 * affected text.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.sylenor.xiaodong.viewmodel.MainViewModel;

public class FooterCalculatorBindingImpl extends FooterCalculatorBinding  {

    // bits: 0x1 displayExpression, 0x2 resultDisplay, 0x4 viewModel, 0x8 invalidateAll
    public  long dirtyFlags = -1;

    public FooterCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout is at 0 and the two tagged text views are at 1 and 2;
        // there are no includes and no views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FooterCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvExpression.setTag(null);
        this.tvResult.setTag(null);
        // Once the markers on the bound views are cleared, setRootTag stores this binding on the
        // root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone is enough: both masks tested in
                // executeBindings, 0xd and 0xe, contain it. It also replaces the starting -1.
                dirtyFlags = 0x8L;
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
        // Only id 2 is known, and it is routed to setViewModel; any other id returns false. A
        // non-null value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-subscribe both LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for displayExpression
        // and 1 for resultDisplay; a true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayExpression((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResultDisplay((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayExpression(MutableLiveData ViewModelDisplayExpression, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass matches 0xd but not 0xe: tvExpression alone
                    // is refreshed and resultDisplay is not re-read.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultDisplay(MutableLiveData ViewModelResultDisplay, int fieldId) {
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
        // Copies and clears under the lock, so a change that arrives while views are being written
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDisplayExpressionGetValue = null;
        androidx.lifecycle.LiveData viewModelDisplayExpression = null;
        MainViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelResultDisplayGetValue = null;
        androidx.lifecycle.LiveData viewModelResultDisplay = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayExpression
                    viewModelDisplayExpression = viewModel.displayExpression;
                }
                // Moves observer slot 0 to the current LiveData and drops the old one; null stops
                // observing. Values are delivered only once a LifecycleOwner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelDisplayExpression);

                // A missing LiveData or value leaves the text null, and that null is still written
                // to the view; a value that is not a CharSequence fails the cast.
                if (viewModelDisplayExpression != null) {
                    // read viewModel.displayExpression.getValue()
                    viewModelDisplayExpressionGetValue = (java.lang.CharSequence) viewModelDisplayExpression.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultDisplay
                    viewModelResultDisplay = viewModel.resultDisplay;
                }
                updateLiveDataRegistration(1, viewModelResultDisplay);

                if (viewModelResultDisplay != null) {
                    // read viewModel.resultDisplay.getValue()
                    viewModelResultDisplayGetValue = (java.lang.CharSequence) viewModelResultDisplay.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultDisplayGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpression, viewModelDisplayExpressionGetValue);
        }
    }
}

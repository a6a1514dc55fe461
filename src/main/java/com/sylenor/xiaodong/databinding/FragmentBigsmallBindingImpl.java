/*
 * Binds a BigSmallViewModel and one click listener to a keypad screen. All thirteen keys (digits,
 * dot, clear, delete) share the listener and carry a tag naming the key; inputText shows
 * viewModel.formattedInput and resultText shows viewModel.resultText. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind, and executeBindings snapshots the
 * bits and refreshes just the views they touch. inputText is two-way: textAttrChanged copies typed
 * text back into formattedInput, and the watcher that calls it is installed only on a full
 * invalidation.
 */
package com.sylenor.xiaodong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.BigSmallViewModel;

public class FragmentBigsmallBindingImpl extends FragmentBigsmallBinding  {

    /**
     * Views found by id instead of by binding tag; they take slots 16 and 17, after the fifteen
     * tagged views in 0 to 15.
     */
    public final static @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits follow the flag mapping at the end of the class; -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public  long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.cl, 17);
    }

    public FragmentBigsmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 15 come from binding tags in the layout and 16 to 17 from sViewsWithIds,
        // with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentBigsmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot the layout gives that view; a mismatch throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                );
        // views without a binding field, only type-checked
        androidx.constraintlayout.widget.ConstraintLayout cl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        android.view.View line = (android.view.View) bindings[16];
        // Each key gets a tag naming it ("del", a digit, "C" or "."), and since all keys share one
        // listener, the tag is what tells them apart.
        this.btnDel.setTag("del");
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.btn0.setTag("0");
        this.btn1.setTag("1");
        this.btn2.setTag("2");
        this.btn3.setTag("3");
        this.btn4.setTag("4");
        this.btn5.setTag("5");
        this.btn6.setTag("6");
        this.btn7.setTag("7");
        this.btn8.setTag("8");
        this.btn9.setTag("9");
        this.btnClear.setTag("C");
        // The two text views get a null tag, which removes the layout's binding marker from them.
        this.inputText.setTag(null);
        this.btnDot.setTag(".");
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so the first pass reads both
                // LiveData, sets all key listeners and installs the text watcher.
                dirtyFlags = 0x10L;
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
        // Id 2 goes to setViewModel and id 1 to setClickListener; any other id returns false. A
        // non-null value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((BigSmallViewModel) variable);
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
    public final void setViewModel(@Nullable BigSmallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0x15 and 0x16 but not in 0x18, so a new view model refreshes both texts
            // and leaves the key listeners as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x8 only matches the 0x18 mask: the thirteen keys are pointed at the new listener,
            // and null removes it, with no LiveData reads.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration: 0 is formattedInput and
        // 1 is resultText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormattedInput(MutableLiveData<String> ViewModelFormattedInput, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Matches 0x15 only, so the next pass redraws inputText alone.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(MutableLiveData<String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Matches 0x16 only, so only resultText is re-read and redrawn.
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
            // The snapshot is taken and cleared under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFormattedInputGetValue = null;
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormattedInput = null;
        com.sylenor.xiaodong.viewmodel.BigSmallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x17 holds every bit that can need a LiveData read; a listener-only change (0x8) skips
        // the reads entirely.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedInput
                    viewModelFormattedInput = viewModel.formattedInput;
                }
                // Points observer slot 0 at the current formattedInput and drops the previous one,
                // or stops observing on null. Updates arrive only once a LifecycleOwner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelFormattedInput);

                if (viewModelFormattedInput != null) {
                    // read viewModel.formattedInput.getValue()
                    viewModelFormattedInputGetValue = viewModelFormattedInput.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText = viewModel.resultText;
                }
                updateLiveDataRegistration(1, viewModelResultText);

                if (viewModelResultText != null) {
                    // read viewModel.resultText.getValue()
                    viewModelResultTextGetValue = viewModelResultText.getValue();
                }
            }
        }
        // Runs on a new click listener (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnDel.setOnClickListener(clickListener);
            this.btn0.setOnClickListener(clickListener);
            this.btn1.setOnClickListener(clickListener);
            this.btn2.setOnClickListener(clickListener);
            this.btn3.setOnClickListener(clickListener);
            this.btn4.setOnClickListener(clickListener);
            this.btn5.setOnClickListener(clickListener);
            this.btn6.setOnClickListener(clickListener);
            this.btn7.setOnClickListener(clickListener);
            this.btn8.setOnClickListener(clickListener);
            this.btn9.setOnClickListener(clickListener);
            this.btnClear.setOnClickListener(clickListener);
            this.btnDot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no view model or an empty LiveData, null is written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelFormattedInputGetValue);
        }
        // Only on invalidateAll: the watcher is attached once instead of on each text update, and
        // after a text change it calls textAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultTextGetValue);
        }
    }
    /**
     * Inverse side of inputText's two-way binding: it reads the view's current text and stores it
     * in formattedInput. With no view model or no LiveData, the typed text is not stored.
     */
    public androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formattedInput.getValue()
            //         is viewModel.formattedInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sylenor.xiaodong.viewmodel.BigSmallViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.formattedInput != null
                boolean viewModelFormattedInputJavaLangObjectNull = false;
                // viewModel.formattedInput
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormattedInput = viewModel.formattedInput;

                viewModelFormattedInputJavaLangObjectNull = (viewModelFormattedInput) != (null);
                if (viewModelFormattedInputJavaLangObjectNull) {

                    // setValue makes the observer in slot 0 set 0x1 and request a rebind that
                    // writes the same text back. The library's setText leaves the view alone when
                    // the text is unchanged, so this round trip does not loop.
                    viewModelFormattedInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.formattedInput
        flag 1 (0x2L): viewModel.resultText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Keeps a TextView's text and viewModel.hintText in sync both ways. setViewModel and hintText
 * changes set dirty bits and request a rebind; executeBindings re-reads hintText, moves the
 * LiveData observation to it and writes its value into editText, and on a full rebind installs a
 * text watcher whose inverse listener writes edits back into hintText.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sylenor.xiaodong.viewmodel.MainViewModel;

public class EditFormatBindingImpl extends EditFormatBinding  {

    public EditFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map and one slot: the root view is itself editText, found in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private EditFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, which is also the one bit that installs the
                // text watcher.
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
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; executeBindings then reads hintText from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hintText LiveData registered in executeBindings; with one observed
        // field no other slot exists, so anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintText(MutableLiveData<String> ViewModelHintText, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so changes arriving mid-update set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelHintText = null;
        String viewModelHintTextGetValue = null;

        // Any of the three bits triggers a fresh read; for example, after setViewModel the flags
        // are 0x2, 0x2 & 0x7 is nonzero, so hintText is re-read and written to editText, while the
        // watcher, gated on 0x4, is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                // Registering even when null moves slot 0 to the current LiveData or drops the old
                // observation, so a replaced model's hintText stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHintText);

                if (viewModelHintText != null) {
                    // read viewModel.hintText.getValue()
                    viewModelHintTextGetValue = viewModelHintText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null hintText leaves the value null, which is passed to setText as
            // is.
            TextViewBindingAdapter.setText(this.editText, viewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, so the inverse listener is attached once per
            // invalidateAll rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.hintText.getValue()
            //         is viewModel.hintText.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hintText
            MutableLiveData<String> viewModelHintText = null;
            // viewModel.hintText != null
            boolean viewModelHintTextJavaLangObjectNull = false;
            // viewModel
            MainViewModel viewModel = mViewModel;

            // Edits are written back only when both the model and its hintText exist; otherwise
            // the text change is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHintText = viewModel.hintText;

                viewModelHintTextJavaLangObjectNull = (viewModelHintText) != (null);
                if (viewModelHintTextJavaLangObjectNull) {
                    // When observed, setValue reaches onChangeViewModelHintText, which sets bit
                    // 0x1 and leads to executeBindings writing the text back into editText.
                    viewModelHintText.setValue(((String) callbackArg_0));
                }
            }
        }
    };
}

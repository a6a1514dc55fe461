/*
 * Two-way binds the feedback screen's two EditTexts to the FeedbackViewModel's feedbackText and
 * contactInfo LiveData. Changes flow in as dirty bits: setViewModel marks the view model bit,
 * onFieldChange marks a LiveData bit when an observed value changes, and invalidateAll marks the
 * full-refresh bit; executeBindings then reads the bits to decide which observers to re-register
 * and which texts to push. Edits flow back out through the two InverseBindingListeners, which the
 * full-refresh pass attaches as text watchers. The dirty field is guarded by synchronizing on
 * this, while binding work runs outside the lock.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent because those two inputs carry binding expressions and are
        // found through their tags; the id'd views take slots 3 to 15, giving 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.tvlength, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_sumit, 8);
        sViewsWithIds.put(R.id.c1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.iv_qiyeweixin, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv5, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }
    // writes the feedback input back to viewModel.feedbackText
    public androidx.databinding.InverseBindingListener feedbackInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; the value is dropped when there is no view model
            // or no feedbackText LiveData.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackInput);
            com.sylenor.xiaodong.viewmodel.FeedbackViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFeedbackTextJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFeedbackText = viewModel.feedbackText;

                viewModelFeedbackTextJavaLangObjectNull = (viewModelFeedbackText) != (null);
                if (viewModelFeedbackTextJavaLangObjectNull) {
                    // setValue re-notifies this binding, which may push the same text back; the
                    // adapter's setText leaves the view untouched when contents are unchanged, so
                    // no edit loop forms.
                    viewModelFeedbackText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the contact input back to viewModel.contactInfo
    public androidx.databinding.InverseBindingListener contactInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            com.sylenor.xiaodong.viewmodel.FeedbackViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInfo = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelContactInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContactInfo = viewModel.contactInfo;

                viewModelContactInfoJavaLangObjectNull = (viewModelContactInfo) != (null);
                if (viewModelContactInfoJavaLangObjectNull) {
                    // Same path as the feedback listener, targeting contactInfo instead.
                    viewModelContactInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.contactInfo
        flag 1 (0x2L): vm.feedbackText
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags left on the two inputs now that mapping has located them.
        this.feedbackInput.setTag(null);
        this.contactInput.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.sylenor.xiaodong.viewmodel.FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the view model bit is set; since masks 0x19 and 0x1a both contain 0x8, the next
            // pass rereads both LiveData fields and sets both texts but leaves the watchers as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners for id 4, the same id setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to pending bits: 0x10 is in every mask, so it alone
                // already triggers every branch of executeBindings, including the watcher setup
                // that nothing else triggers.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            android.view.View.OnClickListener clickProxy = (android.view.View.OnClickListener) variable;
        }
        else if (4 == variableId) {
            setViewModel((com.sylenor.xiaodong.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // vm.contactInfo
                if (fieldId == 0) {
                    synchronized(this) {
                        // Example: a new contactInfo value sets 0x1, which matches 0x19 but not
                        // 0x1a, so only the contact input is rewritten.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // vm.feedbackText
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while binding sets fresh
            // bits for the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylenor.xiaodong.viewmodel.FeedbackViewModel viewModel = mViewModel;
        java.lang.String vmContactInfoGetValue = null;
        java.lang.String vmFeedbackTextGetValue = null;
        // 0x1b is the union of every bit that requires a LiveData value to be read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmContactInfo = null;
                if (viewModel != null) {
                    vmContactInfo = viewModel.contactInfo;
                }
                // Ties local field 0 to this LiveData so its changes reach onFieldChange; passing
                // null when there is no view model drops any earlier observation.
                updateLiveDataRegistration(0, vmContactInfo);
                if (vmContactInfo != null) {
                    // Stays null when the view model or LiveData is missing, so the input receives
                    // null.
                    vmContactInfoGetValue = vmContactInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmFeedbackText = null;
                if (viewModel != null) {
                    vmFeedbackText = viewModel.feedbackText;
                }
                // Local field 1 tracks feedbackText in the same way.
                updateLiveDataRegistration(1, vmFeedbackText);
                if (vmFeedbackText != null) {
                    vmFeedbackTextGetValue = vmFeedbackText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, vmFeedbackTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the full-refresh bit, not on every data change; passing the inverse
            // listener is what makes typed text flow back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, vmContactInfoGetValue);
        }
    }
}

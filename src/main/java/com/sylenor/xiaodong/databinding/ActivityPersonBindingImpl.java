/*
 * Binds the activity_person layout to one SharedViewModel value, the user name LiveData, shown in
 * userNameText. setViewModel sets bit 0x4 and a user name change sets bit 0x1, each under the
 * instance lock. executeBindings copies and clears the flags, re-registers the LiveData observer
 * in slot 0 and writes the text. The constructor fills a seven-slot bindings array and calls
 * invalidateAll to schedule the first pass.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding  {

    /**
     * Slots 0 (container root) and 1 (userNameText) are not listed. Slots 2 to 6 are filled by
     * these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.cl1, 4);
        sViewsWithIds.put(R.id.iv_menu_right, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }
    /**
     * Held here rather than in the superclass because only this view carries a binding expression.
     */
    @NonNull
    public final TextView userNameText;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest index in sViewsWithIds (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[1];
        this.userNameText.setTag(null);
        // Links the root view to this binding, so lookups on the root find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xd mask in executeBindings, so
                // the first pass writes the user name.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 3 return true. Any other id returns false.
        if (1 == variableId) {
            // the listener variable is accepted but not bound to any view
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
        }
        else if (3 == variableId) {
            setViewModel((com.sylenor.xiaodong.viewmodel.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.sylenor.xiaodong.viewmodel.SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: dirtyFlags 0x4 gives 0x4 & 0xd = 0x4, so the next pass fetches the user
            // name LiveData again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            // Field id 0 means a new value; that sets bit 0x1 and returns true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a change that arrives mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameValue = null;
        com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1: full refresh, new view model, or a user name emission.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                // Moves the observer to the current LiveData, or removes it when the view model is
                // null.
                updateLiveDataRegistration(0, viewModelUserName);

                if(viewModelUserName != null) {
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value is passed through as is, which leaves the view without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameValue);
        }
    }
    // dirty flag: 0x1 observed user name, 0x4 view model, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

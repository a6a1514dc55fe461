/*
 * Binds the login layout's views to a SharedViewModel and a click handler, two-way for the phone,
 * password and code text and for the agree check box. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes just the affected values into the views. The four inner
 * listener classes carry edits the other way, writing view state into the matching LiveData of
 * whichever view model is current. The constructor's invalidateAll call is needed because only
 * that first full pass attaches the text and check listeners.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Maps the layout id of each view with no bound expression to its slot in the bindings array.
     * Slots 6 to 12 are filled by id, while the lower slots hold the root and the views that carry
     * expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_close, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv_agree_text, 12);
    }
    // inverse listeners for the two-way bound views
    public AgreeCheckListener agreeCheckBoxandroidCheckedAttrChanged = new AgreeCheckListener();
    public PhoneTextListener phoneEditTextandroidTextAttrChanged = new PhoneTextListener();
    public PasswordTextListener passwordEditTextandroidTextAttrChanged = new PasswordTextListener();
    public CodeTextListener codeViewandroidTextAttrChanged = new CodeTextListener();

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots, indices 0 to 12, which is
        // the highest index used in the id table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type the base class takes; a layout whose views have other
        // types would fail here with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the binding library used to find each bound view, which leaves the view
        // tag free. setRootTag then records this binding on the root view.
        this.agreeCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.codeView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first
        // executeBindings, the pass that installs the two-way listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" bit, and every mask tested in executeBindings includes it, so
                // this one bit forces every value to be reread and every listener to be set. Plain
                // assignment is enough because 0x40 already covers what the other bits would.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning the views still lag behind the variables until
            // the scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Entry point used when a variable is set by id: id 3 routes to setViewModel and id 1 to
        // setClickHandler. Any other id returns false to report that this layout has no such
        // variable. A value of the wrong type throws a ClassCastException from the cast.
        boolean variableSet = true;
        // variable id 3: view model, 1: click handler
        if (3 == variableId) {
            setViewModel((com.sylenor.xiaodong.viewmodel.SharedViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.sylenor.xiaodong.viewmodel.SharedViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees 0x10 also sees the
        // new view model. Bit 0x10 is in all four LiveData masks, so every LiveData is reread and
        // re-observed from the new model. A null model leaves null text and an unchecked box.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change callbacks registered on this binding that variable 3 changed, then
        // requests the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 mask, so a new handler re-sets the two click
            // listeners without reading any LiveData; for dirty 0x20, 0x20 & 0x5f = 0 but 0x20 &
            // 0x60 = 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the observers that updateLiveDataRegistration installs, with localFieldId
        // being the slot given there: 0 code, 1 password, 2 phone, 3 agree. A true result makes
        // the library request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // A LiveData change arrives with fieldId 0, the whole value, and sets 0x1 so only the code
        // text is redone. Any other fieldId dirties nothing and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that lands while the views are
        // being written sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null text and false, are what the views receive when the view model or a
        // LiveData is null.
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelAgreeGet = false;
        java.lang.String viewModelPhoneGet = null;
        com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgree = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0x5f is every bit except clickHandler (0x20), so when only the click handler changed, no
        // LiveData is read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x51 = all (0x40) | view model (0x10) | code (0x1). For example, a phone change sets
            // 0x4: 0x4 & 0x51 = 0 skips this block, while 0x4 & 0x54 = 0x4 runs the phone block.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    // Moves the observer in slot 0 to the current code LiveData, or drops it when
                    // that is null, so later code changes reach onFieldChange with localFieldId 0.
                    // This runs before getValue, so the object read and the object observed are
                    // the same.
                    updateLiveDataRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        viewModelAgree = viewModel.getAgree();
                    }
                    updateLiveDataRegistration(3, viewModelAgree);

                    if (viewModelAgree != null) {
                        // safeUnbox turns a null Boolean into false, so an agree LiveData with no
                        // value leaves the box unchecked.
                        viewModelAgreeGet = safeUnbox(viewModelAgree.getValue());
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
            }
        }
        // The view writes reuse the same masks as the reads above, so a view is written only when
        // its value was just read.
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreeGet);
        }
        // Runs only when 0x40 is set, that is after construction or invalidateAll. The inverse
        // listeners look up mViewModel each time they fire, so a new view model needs no
        // re-attaching. Null is passed for the plain checked and text callbacks because only the
        // inverse listeners are wanted.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        // 0x60 = all | clickHandler. codeView and actionView share the one handler, and a null
        // handler removes both click listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            this.codeView.setOnClickListener(clickHandler);
            this.actionView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, viewModelCodeGet);
        }
    }
    /**
     * The check box calls onChange when its checked state changes, and the new state goes into the
     * agree LiveData. That write reaches onFieldChange slot 3 and sets 0x8, so the next pass sets
     * the box again from the LiveData.
     */
    private class AgreeCheckListener implements androidx.databinding.InverseBindingListener{

        @Override
        public final void onChange() {
            // writes the check box state back to viewModel.agree
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgree = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAgreeJavaLangObjectNull = false;

            // Nothing is written when there is no view model or it has no agree LiveData; the
            // change then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAgree = viewModel.getAgree();

                viewModelAgreeJavaLangObjectNull = (viewModelAgree) != (null);
                if (viewModelAgreeJavaLangObjectNull) {

                    viewModelAgree.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    }
    /**
     * Same write-back path for phoneEditText: its text goes into the phone LiveData, which comes
     * back as slot 2 and flag 0x4.
     */
    private class PhoneTextListener implements androidx.databinding.InverseBindingListener{

        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    }
    /**
     * Write-back for passwordEditText into the password LiveData, which returns through slot 1 and
     * flag 0x2.
     */
    private class PasswordTextListener implements androidx.databinding.InverseBindingListener{

        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    }
    /**
     * Write-back for codeView's text into the code LiveData, which returns through slot 0 and flag
     * 0x1.
     */
    private class CodeTextListener implements androidx.databinding.InverseBindingListener{

        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeView);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.agree
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): all (invalidateAll)
    flag mapping end*/
}

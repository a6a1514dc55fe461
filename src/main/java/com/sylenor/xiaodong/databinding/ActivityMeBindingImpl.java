/*
 * Binds the profile screen layout to a SharedViewModel, turning three LiveData values (VIP flag,
 * login flag, user name) into the text of three TextViews. The constructor collects the inflated
 * views into a 34-slot array, passes the typed ones to the superclass and calls invalidateAll to
 * schedule the first bind. setViewModel and the three LiveData change callbacks only OR bits into
 * mDirtyFlags under the instance lock. executeBindings later takes a snapshot of those bits,
 * clears them, re-reads just the values whose bits are set and writes only the affected views.
 * Every read of mDirtyFlags or write to it goes through synchronized(this).
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.xiaodong.R;

public class ActivityMeBindingImpl extends ActivityMeBinding  {

    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 3 are not listed. The
     * constructor reads them as the NestedScrollView root and three TextViews; slots 4 to 33 come
     * from these ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.title_back, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.cl1, 7);
        sViewsWithIds.put(R.id.iv_person, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.cl2, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.cl_menu, 13);
        sViewsWithIds.put(R.id.iv_menu, 14);
        sViewsWithIds.put(R.id.tv_defalut_mode, 15);
        sViewsWithIds.put(R.id.iv_menu_right, 16);
        sViewsWithIds.put(R.id.cl_voice, 17);
        sViewsWithIds.put(R.id.iv_voice, 18);
        sViewsWithIds.put(R.id.sb_voice, 19);
        sViewsWithIds.put(R.id.iv_voice_right, 20);
        sViewsWithIds.put(R.id.cl_wake, 21);
        sViewsWithIds.put(R.id.iv_wake, 22);
        sViewsWithIds.put(R.id.sb_vibrator, 23);
        sViewsWithIds.put(R.id.iv_wake_right, 24);
        sViewsWithIds.put(R.id.cl_settings, 25);
        sViewsWithIds.put(R.id.iv_settings, 26);
        sViewsWithIds.put(R.id.iv_settings_right, 27);
        sViewsWithIds.put(R.id.cl_about, 28);
        sViewsWithIds.put(R.id.iv_about, 29);
        sViewsWithIds.put(R.id.iv_about_right, 30);
        sViewsWithIds.put(R.id.cl_feedback, 31);
        sViewsWithIds.put(R.id.iv_feedback, 32);
        sViewsWithIds.put(R.id.iv_feedback_right, 33);
    }
    /**
     * The login/account TextView in slot 1. It has a binding expression but no id-based field in
     * the superclass, so this class holds it.
     */
    @NonNull
    public final TextView mboundView1;

    /**
     * 34 is the slot count: the highest index in sViewsWithIds (33) plus one.
     */
    public ActivityMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot. If the view type in the layout does not match
        // the cast for that slot, a ClassCastException is thrown here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.sylenor.xiaodong.view.SwitchButton) bindings[23]
            , (com.sylenor.xiaodong.view.SwitchButton) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userNameText.setTag(null);
        this.vipText.setTag(null);
        // Links the root view to this binding, so lookups such as DataBindingUtil.getBinding on
        // the root find this instance.
        setRootTag(root);
        // Schedules a full first pass, so all three texts get set even before any LiveData emits.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0x29, 0x2a, 0x2c, 0x2f). Plain assignment is enough because this bit already
                // covers any narrower bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.sylenor.xiaodong.viewmodel.SharedViewModel) variable);
        }
        else if (1 == variableId) {
            // the listener variable is accepted but not bound to any view
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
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
            // 0x8 appears in all three value masks, so a new view model makes every LiveData be
            // fetched again and re-registered. For example, dirtyFlags 0x8 gives 0x8 & 0x29 = 0x8,
            // which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable property with id 3, the same id setVariable routes
        // here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is VIP, 1 is login, 2
        // is user name. A true result reports that a dirty bit was set, so the base class
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole LiveData value changed. Any other field id leaves the
            // flags alone and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsVipString = null;
        // Read once into a local, so one pass uses a single view model even if setViewModel runs
        // at the same moment.
        com.sylenor.xiaodong.viewmodel.SharedViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameValue = null;
        java.lang.String viewModelIsLoginString = null;

        // 0x2f is the union of the three value masks. If none of the refresh, view-model or
        // LiveData bits is set, nothing is fetched.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVip = null;
                if (viewModel != null) {
                    viewModelIsVip = viewModel.getIsVip();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when null.
                // Later emissions then reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsVip);

                java.lang.Boolean viewModelIsVipValue = null;
                if(viewModelIsVip != null) {
                    viewModelIsVipValue = viewModelIsVip.getValue();
                }
                // A null Boolean (no view model, no LiveData, or no value yet) unboxes to false,
                // so the VIP text falls back to R.string.no_vip.
                boolean viewModelIsVipValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsVipValueBoolean) {
                            // Records which branch was taken as 0x80 or 0x40 in the local copy
                            // only; mDirtyFlags is not touched.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Resources are taken from vipText, so the string follows that view's context. A
                // true value picks R.string.vip.
                viewModelIsVipString = vipText.getResources().getString(viewModelIsVipValueBoolean ? R.string.vip : R.string.no_vip);
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLogin = null;
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.getIsLogin();
                }
                // Slot 1 tracks the login LiveData, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelIsLogin);

                java.lang.Boolean viewModelIsLoginValue = null;
                if(viewModelIsLogin != null) {
                    viewModelIsLoginValue = viewModelIsLogin.getValue();
                }
                boolean viewModelIsLoginValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsLoginValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // true gives the R.string.account text. false, including a missing value, gives
                // R.string.login.
                viewModelIsLoginString = viewModelIsLoginValueBoolean ? mboundView1.getResources().getString(R.string.account) : mboundView1.getResources().getString(R.string.login);
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                // Slot 2 tracks the user name LiveData. When the view model or LiveData is null,
                // viewModelUserNameValue stays null.
                updateLiveDataRegistration(2, viewModelUserName);

                if(viewModelUserName != null) {
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // All values are computed before any view is written. Each write uses the same mask as
            // its computation, so a view changes only when its own input or the view model or
            // refresh bit changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIsLoginString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null name is passed through as is, which leaves userNameText without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipText, viewModelIsVipString);
        }
    }
    // dirty flag: 0x1/0x2/0x4 observed LiveData, 0x8 view model, 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the basic calculator keypad. The constructor collects the root, twenty
 * tagged keys and eight id-only views in one pass, gives each key a string tag, and requests a
 * first bind. After that, setClickListener or setVariable stores a listener and marks it dirty.
 * executeBindings, run later through requestRebind, hands that one listener to all twenty keys.
 * Dirty bits are read and reset under the object's lock, so a change that arrives mid-bind is kept
 * for the next pass.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeCalculatorBindingImpl extends IncludeCalculatorBinding {

    /**
     * Only views without a binding tag need an id entry here; they get slots 21 to 28. mapBindings
     * fills slots 1 to 20 from views the layout marks with binding tags, and slot 0 with the root.
     */
    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.delete, 21);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_percent, 22);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_divid, 23);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_mutile, 24);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_reduce, 25);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_plus, 26);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_equal, 27);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.tv_equal, 28);
    }

    public IncludeCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, twenty tagged views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private IncludeCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // index must match the field it feeds.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout.setTag(null);
        // Each key gets a string tag. Because executeBindings gives every key the same listener,
        // View.getTag() is a way for that listener to tell keys apart.
        this.buttonD.setTag("d");
        this.buttonDelete.setTag("del");
        this.buttonDivide.setTag("/");
        this.buttonEquals.setTag("=");
        this.buttonMultiply.setTag("\u00d7");
        this.buttonPercent.setTag("%");
        this.buttonPlus.setTag("+");
        this.buttonF.setTag("f");
        this.button0.setTag("0");
        this.button1.setTag("1");
        this.button2.setTag("2");
        this.button3.setTag("3");
        this.button4.setTag("4");
        this.button5.setTag("5");
        this.button6.setTag("6");
        this.button7.setTag("7");
        this.button8.setTag("8");
        this.button9.setTag("9");
        this.buttonClear.setTag("C");
        this.buttonDot.setTag(".");
        setRootTag(root);
        // By now the field initializer has set every dirty bit. invalidateAll narrows them to 0x4
        // and schedules the first bind, which passes the current listener to every key.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2 bit; 0x4 alone already makes
                // executeBindings reapply the listener.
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
        // Going by the casts, id 2 carries a MainViewModel and id 1 the click listener. Any other
        // id returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            com.sylenor.xiaodong.viewmodel.MainViewModel viewModel = (com.sylenor.xiaodong.viewmodel.MainViewModel) variable;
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
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the listener dirty under the lock, then notifies observers of property 1 and
            // schedules a rebind. The views change only when executeBindings runs, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs after this sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x2: click listener changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: right after construction the flags are 0x4, and after setClickListener they
            // include 0x2. Either bit passes the 0x6 mask, so all twenty keys get the same
            // listener, and a null listener removes any earlier one.
            buttonD.setOnClickListener(clickListener);
            buttonDelete.setOnClickListener(clickListener);
            buttonDivide.setOnClickListener(clickListener);
            buttonEquals.setOnClickListener(clickListener);
            buttonMultiply.setOnClickListener(clickListener);
            buttonPercent.setOnClickListener(clickListener);
            buttonPlus.setOnClickListener(clickListener);
            buttonF.setOnClickListener(clickListener);
            button0.setOnClickListener(clickListener);
            button1.setOnClickListener(clickListener);
            button2.setOnClickListener(clickListener);
            button3.setOnClickListener(clickListener);
            button4.setOnClickListener(clickListener);
            button5.setOnClickListener(clickListener);
            button6.setOnClickListener(clickListener);
            button7.setOnClickListener(clickListener);
            button8.setOnClickListener(clickListener);
            button9.setOnClickListener(clickListener);
            buttonClear.setOnClickListener(clickListener);
            buttonDot.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

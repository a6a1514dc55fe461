/*
 * Concrete binding for the scientific calculator keypad, built the same way as the basic keypad
 * but larger. The constructor gathers the root, thirty-five tagged keys and fifteen id-only views
 * in a single pass, gives every key a string tag, and requests a first bind. setClickListener and
 * setVariable only store state and set dirty bits. executeBindings, run later via requestRebind,
 * copies the bits out under the lock and gives one shared listener to all thirty-five keys.
 */
package com.sylenor.xiaodong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeSciCalculatorBindingImpl extends IncludeSciCalculatorBinding {

    /**
     * Ids for views with no binding tag, placed in slots 36 to 50; mapBindings fills slots 1 to 35
     * from the keys' binding tags and slot 0 with the root. For example, iv_equal lands in slot
     * 49, which the private constructor passes as its second ImageView argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_xy, 36);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_left, 37);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_right, 38);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_sub, 39);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.delete, 40);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_percent, 41);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_divid, 42);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_xi, 43);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_mutile, 44);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_re, 45);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_reduce, 46);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_pi, 47);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_plus, 48);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.iv_equal, 49);
        sViewsWithIds.put(com.sylenor.xiaodong.R.id.tv_equal, 50);
    }

    public IncludeSciCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots = 1 root + 35 tagged keys + 15 ids. This count must cover every slot index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    private IncludeSciCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; a view of another
        // type at a slot throws ClassCastException here.
        super(bindingComponent,
                root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Tags are plain strings on each key. Because every key ends up with the same listener, a
        // View.getTag() lookup is how that listener can tell keys apart.
        this.buttonD.setTag("d");
        this.buttonDel.setTag("del");
        this.buttonDivide.setTag("/");
        this.buttonEquals.setTag("=");
        this.buttonOpenParen.setTag("(");
        this.buttonMultiply.setTag("\u00d7");
        this.buttonPercent.setTag("%");
        this.buttonPi.setTag("\u03c0");
        this.buttonPlus.setTag("+");
        // This tag repeats the one on buttonOpenParen. Other keys also share tags (three use "d",
        // two use "log"), so a lookup by tag treats each such group as one key.
        this.buttonOpenParenAlt.setTag("(");
        this.buttonF.setTag("f");
        this.buttonCloseParen.setTag(")");
        this.buttonSqrt.setTag("\u221a");
        this.buttonFactorial.setTag("!");
        this.buttonPower.setTag("^");
        this.button0.setTag("0");
        this.button1.setTag("1");
        this.button2.setTag("2");
        this.buttonDAlt.setTag("d");
        this.button3.setTag("3");
        this.button4.setTag("4");
        this.button5.setTag("5");
        this.button6.setTag("6");
        this.button7.setTag("7");
        this.button8.setTag("8");
        this.button9.setTag("9");
        this.buttonClear.setTag("C");
        this.buttonCos.setTag("cos");
        this.buttonDAlt2.setTag("d");
        this.buttonE.setTag("e");
        this.buttonLog.setTag("log");
        this.buttonLogAlt.setTag("log");
        this.buttonDot.setTag(".");
        this.buttonSin.setTag("sin");
        this.buttonTan.setTag("tan");
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; invalidateAll replaces them
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x2 bit, because 0x4 already makes
            // executeBindings reapply the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this stays true from a setter call until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Going by the casts, id 2 carries a MainViewModel and id 1 a click listener. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.sylenor.xiaodong.viewmodel.MainViewModel) variable);
        } else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.sylenor.xiaodong.viewmodel.MainViewModel ViewModel) {
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new value.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1, the id that setVariable routes here, before scheduling
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the binding tracks no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked block means a listener set during the
            // pass sets a new bit and gets its own pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x2: click listener changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags of 0x4 after construction or 0x2 after setClickListener both pass the
            // 0x6 mask, so every key gets the listener just read. With flags of 0 nothing is
            // touched, and a null listener removes any earlier one.
            buttonD.setOnClickListener(clickListener);
            buttonDel.setOnClickListener(clickListener);
            buttonDivide.setOnClickListener(clickListener);
            buttonEquals.setOnClickListener(clickListener);
            buttonOpenParen.setOnClickListener(clickListener);
            buttonMultiply.setOnClickListener(clickListener);
            buttonPercent.setOnClickListener(clickListener);
            buttonPi.setOnClickListener(clickListener);
            buttonPlus.setOnClickListener(clickListener);
            buttonOpenParenAlt.setOnClickListener(clickListener);
            buttonF.setOnClickListener(clickListener);
            buttonCloseParen.setOnClickListener(clickListener);
            buttonSqrt.setOnClickListener(clickListener);
            buttonFactorial.setOnClickListener(clickListener);
            buttonPower.setOnClickListener(clickListener);
            button0.setOnClickListener(clickListener);
            button1.setOnClickListener(clickListener);
            button2.setOnClickListener(clickListener);
            buttonDAlt.setOnClickListener(clickListener);
            button3.setOnClickListener(clickListener);
            button4.setOnClickListener(clickListener);
            button5.setOnClickListener(clickListener);
            button6.setOnClickListener(clickListener);
            button7.setOnClickListener(clickListener);
            button8.setOnClickListener(clickListener);
            button9.setOnClickListener(clickListener);
            buttonClear.setOnClickListener(clickListener);
            buttonCos.setOnClickListener(clickListener);
            buttonDAlt2.setOnClickListener(clickListener);
            buttonE.setOnClickListener(clickListener);
            buttonLog.setOnClickListener(clickListener);
            buttonLogAlt.setOnClickListener(clickListener);
            buttonDot.setOnClickListener(clickListener);
            buttonSin.setOnClickListener(clickListener);
            buttonTan.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

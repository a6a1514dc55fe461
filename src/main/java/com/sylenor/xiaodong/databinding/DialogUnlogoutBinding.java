/*
 * Gives typed inflate and bind entry points for the dialog_unlogout layout; DataBindingUtil builds
 * the concrete binding from that layout id.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;

public abstract class DialogUnlogoutBinding extends ViewDataBinding {

    public DialogUnlogoutBinding(Object _bindingComponent, View _root) {
        // 0 observed fields, so the base class reserves no change listeners.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogUnlogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_unlogout, root, attachToRoot);
    }

    @NonNull
    public static DialogUnlogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller adds the root where needed.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_unlogout, null, false);
    }

    public static DialogUnlogoutBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view using the default component.
        return (DialogUnlogoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_unlogout);
    }
}

/*
 * Inflates fragment_bigsmall with data binding, binds it to a BigSmallViewModel and wires up the
 * input and result views. The constructor builds the view model lazy from FragmentProvider and
 * ViewModelStoreProvider, so the model lives in this fragment's own ViewModelStore and is made by
 * the default factory, which the Hilt base wraps. rawInput changes go to a DisplayObserver, and
 * the input and result text each get a long-click listener. Page statistics start on resume and
 * end on pause under this class.
 */
package com.sylenor.xiaodong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.click.ScreenClickListener;
import app.common.AppUtils;
import app.observer.CopyLongClickListener;
import app.observer.DisplayObserver;
import app.observer.ModeLongClickListener;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.databinding.FragmentBigsmallBinding;
import com.sylenor.xiaodong.viewmodel.BigSmallViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BigSmallFragment extends Hilt_BigSmallFragment {
    public static final int defaultType = 0;
    public FragmentBigsmallBinding binding;
    /**
     * The value is resolved on the first getValue call, made from onCreateView; reading it before
     * the fragment is attached fails, because a detached fragment has no ViewModelStore.
     */
    public final Lazy viewModelLazy;

    public final BigSmallViewModel getViewModel() {
        return (BigSmallViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Uses the class literal, so statistics are recorded under BigSmallFragment even for a
        // subclass.
        AppUtils.endPageStatistics(getContext(), BigSmallFragment.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(getContext(), BigSmallFragment.class);
    }

    public BigSmallFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The null factory producer makes the lazy fall back to
        // getDefaultViewModelProviderFactory, and creation extras are taken from the fragment when
        // the value is first read.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BigSmallViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // DataBindingUtil.inflate with the default component yields the generated binding,
        // attached to the container only later by the framework.
        FragmentBigsmallBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_bigsmall, container, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        inflate.setViewModel(getViewModel());

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            // Registered on the view lifecycle, so it stops when the view is destroyed while the
            // view model survives.
            getViewModel().rawInput.observe(getViewLifecycleOwner(), new DisplayObserver(this, defaultType));
            FragmentBigsmallBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.setClickListener(new ScreenClickListener(this, 5));
                FragmentBigsmallBinding binding3 = this.binding;
                if (binding3 != null) {
                    // The input view's long press uses CopyLongClickListener with type 1.
                    binding3.inputText.setOnLongClickListener(new CopyLongClickListener(this, 1));
                    FragmentBigsmallBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // The result view's long press uses a ModeLongClickListener with the
                        // default type 0.
                        binding4.resultText.setOnLongClickListener(new ModeLongClickListener(this, defaultType));
                        FragmentBigsmallBinding binding5 = this.binding;
                        if (binding5 != null) {
                            View root = binding5.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }
}

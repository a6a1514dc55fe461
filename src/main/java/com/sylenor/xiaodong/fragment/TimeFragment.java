/*
 * Recomputes a result whenever the raw input or either unit index held by TimeViewModel changes,
 * using the shared FragmentLengthBinding layout class. onCreateView inflates the binding, gives it
 * the view model and the view lifecycle, installs click and long-click handlers, and registers
 * observers that call calculateResult and then queue work on tvSwitch. Through Hilt_TimeFragment
 * the inflater, the context and the default view-model factory all come from Hilt. onResume and
 * onPause bracket page statistics for this class.
 */
package com.sylenor.xiaodong.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.click.ButtonClickListener;
import app.click.ClickHandler;
import app.click.LogoutInfoRunnable;
import app.click.NavigationClickListener;

import app.common.AppUtils;

import app.observer.CopyLongClickListener2;
import app.observer.FragmentObserver;
import app.observer.FragmentObserver2;
import app.observer.ValueLongClickListener;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.viewmodel.TimeViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimeFragment extends Hilt_TimeFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentLengthBinding binding;
    /**
     * Scoped to this fragment's own store by the owner and store producers, so it outlives a
     * re-created view; the null factory producer picks getDefaultViewModelProviderFactory, which
     * Hilt_TimeFragment routes through Hilt. Built on first getValue, which needs the fragment
     * attached.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimeViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), this::getDefaultViewModelCreationExtras, null);

    public final TimeViewModel getViewModel() {
        return (TimeViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater is the one from onGetLayoutInflater, already wrapped by Hilt_TimeFragment;
        // attachToParent is false because the fragment manager adds the root to the container.
        FragmentLengthBinding binding = FragmentLengthBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,container,false)");
        this.binding = binding;
        binding.setViewModel(getViewModel());

        FragmentLengthBinding binding2 = this.binding;
        // binding is used as a late-initialised property: every read is checked and throws
        // UninitializedPropertyAccessException when unset. It was just assigned, so the check
        // passes, and the null assignment after the throw is never reached.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.setLifecycleOwner(getViewLifecycleOwner());
        FragmentLengthBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.tvSwitch.setOnClickListener(new ClickHandler( this, 4));
        FragmentLengthBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.tvResultSwitch.setOnClickListener(new NavigationClickListener( this, 8));
        FragmentLengthBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.inputText.getTextSize();
        // Observers follow the view lifecycle, so they are removed with the view and added again
        // on the next onCreateView. A LiveData that already holds a value delivers it once the
        // view starts, so with all three set calculateResult runs three times at start.
        for (MutableLiveData mutableLiveData : AppUtils.listOfVarargs(new MutableLiveData[]{getViewModel().rawInput, getViewModel().firstUnitIndex, getViewModel().secondUnitIndex})) {

            mutableLiveData.observe(getViewLifecycleOwner(), new Observer() {
                
                @Override
                public final void onChanged(Object obj) {
                    TimeFragment.this.getViewModel().calculateResult();

                    FragmentLengthBinding binding = TimeFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    View view = binding.tvSwitch;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.tvSwitch");
                    FragmentLengthBinding binding2 = TimeFragment.this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    AppCompatTextView appCompatTextView = binding2.inputText;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.inputText");
                    // post queues the runnable on the UI thread, so it runs after this callback
                    // returns instead of inside it.
                    view.post(new LogoutInfoRunnable(view, appCompatTextView, 1));
                }
            });
        }
        FragmentLengthBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.setClickListener(new ButtonClickListener( this, 7));
        FragmentLengthBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.inputText.setOnLongClickListener(new CopyLongClickListener2( this, 0));
        FragmentLengthBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        }
        binding8.resultText.setOnLongClickListener(new ValueLongClickListener( this, 1));
        // Each unit index now carries two observers: this one and the recompute observer from the
        // loop.
        getViewModel().firstUnitIndex.observe(getViewLifecycleOwner(), new FragmentObserver( this, 0));
        getViewModel().secondUnitIndex.observe(getViewLifecycleOwner(), new FragmentObserver2( this, 2));
        FragmentLengthBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding9 = null;
        }
        View root = binding9.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // getContext here returns the Hilt wrapper created on attach; this call ends the span
        // opened in onResume, both passing this class.
        Context context = getContext();
        AppUtils.endPageStatistics(context, TimeFragment.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        AppUtils.startPageStatistics(context, TimeFragment.class);
    }
}

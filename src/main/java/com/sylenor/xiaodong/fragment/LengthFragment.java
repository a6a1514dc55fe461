/*
 * Recomputes a result whenever a raw input or either of two unit indices held by LengthViewModel
 * changes. onCreateView inflates the binding, gives it the view model and the view lifecycle,
 * installs click and long-click handlers on its text views, and registers observers that call
 * calculateResult and then queue work on tvSwitch. The view model lives in this fragment's own
 * store and is built on first access, and the binding field is the state every listener reads.
 * onResume and onPause bracket page statistics for this class.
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
import app.click.DispatchingObserver;
import app.click.LogoutInfoRunnable;
import app.click.MultiClickListener;
import app.click.ScreenClickListener;

import app.common.AppUtils;

import app.observer.CopyLongClickListener;
import app.observer.DisplayObserver;
import app.observer.ModeLongClickListener;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.viewmodel.LengthViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LengthFragment extends Hilt_LengthFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentLengthBinding binding;
    /**
     * FragmentOwnerProducer, then ViewModelStoreProducer, scope the view model to this fragment's
     * store rather than the activity's, so it outlives a re-created view; the null factory
     * producer selects the fragment's default factory. Nothing is built until getValue, and
     * reading the store needs the fragment attached.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LengthViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), this::getDefaultViewModelCreationExtras, null);

    public final LengthViewModel getViewModel() {
        return (LengthViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentLengthBinding binding = FragmentLengthBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,container,false)");
        this.binding = binding;
        binding.setViewModel(getViewModel());
        FragmentLengthBinding fragmentLengthBinding = this.binding;
        // binding behaves as a late-initialised property: each read is checked and throws
        // UninitializedPropertyAccessException when unset. It was assigned just above, so these
        // checks pass here, and the null assignment after a throw is never reached.
        if (fragmentLengthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLengthBinding = null;
        }
        fragmentLengthBinding.setLifecycleOwner(getViewLifecycleOwner());
        FragmentLengthBinding fragmentLengthBinding2 = this.binding;
        if (fragmentLengthBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentLengthBinding2 = null;
        }
        fragmentLengthBinding2.tvSwitch.setOnClickListener(new ButtonClickListener(this, 6));

        FragmentLengthBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.tvResultSwitch.setOnClickListener(new MultiClickListener(this, 8));
        // These observers are tied to the view lifecycle, so they are dropped with the view and
        // added again on the next onCreateView. A LiveData that already holds a value delivers it
        // once the view starts, so with all three set, calculateResult runs three times on start.
        for (MutableLiveData mutableLiveData : AppUtils.listOfVarargs(new MutableLiveData[]{getViewModel().rawInput, getViewModel().firstUnitIndex, getViewModel().secondUnitIndex})) {

            mutableLiveData.observe(getViewLifecycleOwner(), new Observer() {

                @Override
                public final void onChanged(Object obj) {
                    LengthFragment.this.getViewModel().calculateResult();
                    FragmentLengthBinding binding =  LengthFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    View view = binding.tvSwitch;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.tvSwitch");
                    FragmentLengthBinding binding2 =  LengthFragment.this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    AppCompatTextView appCompatTextView = binding2.inputText;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.inputText");
                    // post queues the runnable on the UI thread, so it runs after this callback
                    // returns rather than inside it.
                    view.post(new LogoutInfoRunnable(view, appCompatTextView, 1));
                }
            });
        }
        FragmentLengthBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.setClickListener(new ScreenClickListener( this, 6));
        FragmentLengthBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.inputText.setOnLongClickListener(new CopyLongClickListener( this, 2));
        FragmentLengthBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.resultText.setOnLongClickListener(new ModeLongClickListener( this, 1));
        // Each unit index now has two observers: this one and the recompute observer from the loop
        // above.
        getViewModel().firstUnitIndex.observe(getViewLifecycleOwner(), new DispatchingObserver( this, 2));
        getViewModel().secondUnitIndex.observe(getViewLifecycleOwner(), new DisplayObserver( this, 1));
        FragmentLengthBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        View root = binding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Context context = getContext();
        // Closes the span opened in onResume; both calls pass this class, so every resume is
        // matched by the following pause.
        AppUtils.endPageStatistics(context, LengthFragment.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        AppUtils.startPageStatistics(context, LengthFragment.class);
    }
}

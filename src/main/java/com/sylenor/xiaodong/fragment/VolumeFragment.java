/*
 * Shows a unit conversion screen whose state lives in a VolumeViewModel scoped to this fragment.
 * The constructor sets up a lazy view-model lookup built from OwnerProducer and
 * ViewModelStoreProducer, and getViewModel() resolves it on first use. onCreateView binds the
 * layout to that view model. Any change to the raw input or either unit index makes the view model
 * recompute its result and posts a runnable to the switch view. The switch, result-switch, input
 * and result views get click and long-click listeners, and page statistics bracket onResume and
 * onPause.
 */
package com.sylenor.xiaodong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.viewmodel.VolumeViewModel;

import java.util.Iterator;

import app.click.ClickHandler;
import app.click.ButtonClickListener;
import app.click.NavigationClickListener;
import app.click.LogoutInfoRunnable;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.observer.FragmentObserver;
import app.observer.CopyLongClickListener2;
import app.observer.ValueLongClickListener;
import app.observer.FragmentObserver2;

import app.common.AppUtils;

public final class VolumeFragment extends Hilt_VolumeFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getValue(), after which the same view model instance is returned for
     * the life of this fragment.
     */
    public final Lazy viewModelLazy;
    /**
     * Reassigned on each onCreateView; the change observers and the posted runnable read it, so it
     * must be set before any observer is registered.
     */
    public FragmentLengthBinding binding;

    public VolumeFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // The store producer supplies this fragment's own ViewModelStore, and the extras come from
        // the fragment's defaults. The null factory producer leaves the fragment's default
        // view-model factory in use.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VolumeViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    public final VolumeViewModel getViewModel() {
        return (VolumeViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLengthBinding.inflate(inflater, container, false);
        binding.setViewModel(getViewModel());
        // Without a lifecycle owner, the binding's LiveData expressions would not refresh the
        // layout when the view model's values change.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.tvSwitch.setOnClickListener(new ClickHandler(this, 5));
        binding.tvResultSwitch.setOnClickListener(new NavigationClickListener(this, 9));
        binding.inputText.getTextSize();
        // A change to any of these values triggers a recalculation
        Iterator iterator = AppUtils.listOfVarargs(new MutableLiveData[]{getViewModel().rawInput, getViewModel().firstUnitIndex, getViewModel().secondUnitIndex}).iterator();
        // One observer per LiveData, so calculateResult() runs on every change to any of the three and
        // again when each observer first becomes active with a value already set.
        while (iterator.hasNext()) {
            ((MutableLiveData) iterator.next()).observe(getViewLifecycleOwner(), new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    getViewModel().calculateResult();
                    // Posting queues the runnable on the switch view's message queue, so it runs
                    // after this callback returns rather than inside it.
                    binding.tvSwitch.post(new LogoutInfoRunnable(binding.tvSwitch, binding.inputText, 1));
                }
            });
        }
        binding.setClickListener(new ButtonClickListener(this, 9));
        binding.inputText.setOnLongClickListener(new CopyLongClickListener2(this, 1));
        binding.resultText.setOnLongClickListener(new ValueLongClickListener(this, 2));

        getViewModel().firstUnitIndex.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getViewModel().secondUnitIndex.observe(getViewLifecycleOwner(), new FragmentObserver2(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.endPageStatistics(getContext(), VolumeFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(getContext(), VolumeFragment.class);
    }
}

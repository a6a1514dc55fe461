/*
 * Abstract fragment that inflates the length layout, binds it to the view model from getViewModel
 * and wires up its controls. onCreateView makes the view lifecycle the binding's owner so layout
 * expressions follow LiveData, sets the click and long-click listeners, and makes any change to
 * rawInput, firstUnitIndex or secondUnitIndex call calculateResult. Each unit index also gets a
 * second observer of its own. onResume and onPause start and end page statistics keyed by the
 * runtime subclass, so every subclass is counted separately.
 */
package com.sylenor.xiaodong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.click.ButtonClickListener;
import app.click.DispatchingObserver;
import app.click.MultiClickListener;
import app.click.NavigationClickListener;
import app.common.AppUtils;
import app.observer.CopyLongClickListener;
import app.observer.FragmentObserver2;
import app.observer.ValueLongClickListener;

import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.viewmodel.BaseViewModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Hilt_BaseFragment {
    /**
     * Passed as the type argument to the long-click listeners and to FragmentObserver2.
     */
    public static final int defaultType = 0;
    public FragmentLengthBinding binding;

    /**
     * This is called many times, both during onCreateView and later inside observers, so
     * subclasses must return the same view model instance every time.
     */
    public abstract BaseViewModel getViewModel();

    @Override
    public final void onPause() {
        super.onPause();
        // getClass gives the concrete subclass, which keeps each screen's statistics apart.
        AppUtils.endPageStatistics(getContext(), getClass());
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.startPageStatistics(getContext(), getClass());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentLengthBinding inflate = FragmentLengthBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,container,false)");
        this.binding = inflate;
        // The view model is bound first; the lifecycle owner set next lets LiveData in the layout
        // refresh only while the view is active.
        inflate.setViewModel(getViewModel());

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Observers tied to the view lifecycle are removed when the view is destroyed, so a
            // recreated view does not stack duplicate observers.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            NavigationClickListener navigationClickListener = new NavigationClickListener(this, 7);
            ButtonClickListener buttonClickListener = new ButtonClickListener(this, 5);
            FragmentLengthBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.tvSwitch.setOnClickListener(navigationClickListener);
                FragmentLengthBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.tvResultSwitch.setOnClickListener(buttonClickListener);
                    binding2.inputText.getTextSize();
                    // LiveData delivers its current value when an observer becomes active, so if
                    // all three fields already hold values, calculateResult runs three times when
                    // the view starts.
                    Iterator it = AppUtils.listOfVarargs(new MutableLiveData[]{getViewModel().rawInput, getViewModel().firstUnitIndex, getViewModel().secondUnitIndex}).iterator();
                    while (it.hasNext()) {
                        ((MutableLiveData) it.next()).observe(getViewLifecycleOwner(), new Observer() {
                            @Override
                            public final void onChanged(Object obj) {
                                // The changed value is ignored, and calculateResult works from the
                                // view model's own state, so one handler is enough for all three
                                // sources.
                                getViewModel().calculateResult();
                            }
                        });
                    }
                    FragmentLengthBinding binding3 = this.binding;
                    if (binding3 != null) {
                        // This MultiClickListener is handed to the layout as its click-listener
                        // variable, not attached to one view.
                        binding3.setClickListener(new MultiClickListener(this, 7));
                        FragmentLengthBinding binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.inputText.setOnLongClickListener(new ValueLongClickListener(this, defaultType));
                            FragmentLengthBinding binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.resultText.setOnLongClickListener(new CopyLongClickListener(this, defaultType));
                                // Both unit indexes therefore have two observers: the calculation
                                // one registered above and this one.
                                getViewModel().firstUnitIndex.observe(getViewLifecycleOwner(), new FragmentObserver2(this, defaultType));
                                getViewModel().secondUnitIndex.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 1));
                                FragmentLengthBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    View root = binding6.getRoot();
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
            throw null;
        }
        throw null;
    }
}

/*
 * Abstract base for TitleFragment that ties the fragment to a Hilt fragment component and runs its
 * injection once, on first attach. Each onAttach overload lets the framework attach first and then
 * calls injectIfNecessary, which wraps the host context and takes the injector from a lazily built
 * component. The context, the layout inflater and the default view-model factory are then routed
 * through Hilt, so code inside the fragment sees that component.
 */
package com.sylenor.xiaodong.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import observer.TitleFragmentInjector;

public abstract class Hilt_TitleFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Created lazily on first use, guarded by componentLock.
    public volatile FragmentComponentManager generatedComponentManager;

    // Context wrapper returned from getContext() once the fragment is attached.
    public ContextWrapper componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the check repeated inside the lock keeps two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final Object componentLock = new Object();

    // Wraps the context and injects the fragment on the first attach.
    public final void injectIfNecessary() {
        // Fragment.onAttach(Context) calls onAttach(Activity) itself when the host has an
        // activity, so this may run twice per attach; the null check makes the second call, and
        // any later re-attach, do nothing.
        if (componentManager == null) {
            // Uses the host context set by super.onAttach, which is why both callers call super
            // before this.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                TitleFragmentInjector injector = (TitleFragmentInjector) generatedComponent();
                TitleFragment fragment = (TitleFragment) this;
                injector.injectTitleFragment();
            }
        }
    }

    @Override
    public Context getContext() {
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without their own factory pass through Hilt's fragment factory,
        // built around the framework default given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a re-attach the existing wrapper must come from this same activity, otherwise the
        // check fails with the message below.
        AppUtils.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectIfNecessary();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    public Hilt_TitleFragment() {}

    public Hilt_TitleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}

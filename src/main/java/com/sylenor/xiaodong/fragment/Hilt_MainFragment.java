/*
 * Hilt base for MainFragment. It wraps the fragment's context with FragmentComponentManager, runs
 * member injection once through the generated component and supplies a Hilt view model factory.
 * The first attach creates the wrapper and injects; later attaches skip both because
 * contextWrapper stays set, and the Activity overload also checks that the stored wrapper still
 * belongs to the new activity. getContext returns the wrapper and not the framework context, so it
 * is null before the first attach. generatedComponent creates the component manager at most once,
 * under a lock.
 */
package com.sylenor.xiaodong.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppUtils;
import app.observer.MainFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by inject and never cleared here; its being non-null marks that attach already ran.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainFragment() {}

    /**
     * Forwards a content layout id to Fragment(int), which inflates that layout by default.
     */
    public Hilt_MainFragment(int i) {
        super(i);
    }

    // Wraps the context once and runs member injection on the first attach.
    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns contextWrapper,
            // still null here.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, (Fragment) this);
            if (!injected) {
                injected = true;
                MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
                MainFragment fragment = (MainFragment) this;
                injector.injectMainFragment();
            }
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = contextWrapper;
        // On a repeat attach, findActivity must map the stored wrapper back to this same activity;
        // attaching to a new activity fails the check.
        AppUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when hosted by an activity, so
        // inject may already have run; the contextWrapper check makes this call a no-op.
        super.onAttach(context);
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory covers the view models it knows, with the framework default as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

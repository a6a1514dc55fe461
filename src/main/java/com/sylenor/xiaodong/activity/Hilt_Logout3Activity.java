/*
 * Abstract activity base that sets up injection for the Logout3 screen. A lazily created,
 * lock-guarded ActivityComponentManager provides the component. That component is cast to
 * Logout3Injector, and injectLogout3Activity runs once when the context first becomes available.
 * View model creation is handed to Hilt's activity factory, built around the superclass default.
 */
package com.sylenor.xiaodong.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.Logout3Injector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_Logout3Activity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per activity by the double-checked block in generatedComponent;
     * volatile makes the unlocked read see the finished object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, the listener returns early, so injection runs only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_Logout3Activity() {
        // Constructor registration ensures the listener is attached before the framework
        // dispatches context availability.
        init();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (injected) {
                    return;
                }
                injected = true;
                ((Logout3Injector) generatedComponent()).injectLogout3Activity();
            }
        });
    }
}

/*
 * Hilt base for BaseActivity. A listener added in the constructor calls injectBaseActivity once,
 * when the context first becomes available. generatedComponent lazily creates and caches one
 * ActivityComponentManager using double-checked locking. The ViewModel factory is replaced by
 * Hilt's wrapper around the default.
 */
package com.sylenor.xiaodong.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.BaseInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is required by the double-checked locking in generatedComponent; without it another
     * thread could see an incomplete object.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first test avoids taking the lock after creation; the second, inside the lock,
        // guards against two threads racing.
        if (componentManager == null) {
            synchronized (lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_BaseActivity() {
        // The listener must be added before onCreate, since that is when the context-available
        // callbacks run.
        init();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited one for ViewModel creation.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The injected flag makes repeat callbacks skip injection.
                if (!injected) {
                    injected = true;
                    ((BaseInjector) generatedComponent()).injectBaseActivity();
                }
            }
        });
    }
}

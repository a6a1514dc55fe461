package com.sylenor.xiaodong.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.DoneCallback;

import managers.ActivityComponentProvider;

import viewmodels.ViewModelFactories;

import inject.ComponentOwner;

/**
 * Abstract base whose component is built lazily and whose one-time component call is tied to the
 * context becoming available.
 */
public abstract class Hilt_Logout2Activity extends AppCompatActivity implements ComponentOwner {
    public volatile ActivityComponentProvider componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked locking: volatile lets the unlocked read see a finished provider, and the
        // second null check under the lock stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public Hilt_Logout2Activity() {
        // Registering here puts the listener in place before onCreate.
        init();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this);
    }

    public final void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps onDone() to at most one call per instance.
                if (injected) {
                    return;
                }
                injected = true;
                ((DoneCallback) getComponent()).onDone();
            }
        });
    }
}

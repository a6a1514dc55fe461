package com.sylenor.xiaodong;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ActivityEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that builds its injection component lazily and injects once, when a context first
 * becomes available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  // Used to ensure thread safe creation of the generated component.
  public final Object componentLock = new Object();

  /** Returns the generated component to be used for injection. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field makes a fully built instance visible to other
    // threads. The second null check stops two threads that both saw null from each creating an
    // instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Set once the activity has been injected.
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    init();
  }

  /**
   * The listener is registered from the constructor, so it is in place before the activity gets a
   * context. The injected flag limits injection to the first dispatch, even if context
   * availability is signalled again.
   */
  public final void init() {
    // Add the context available listener to inject the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
          MainActivity activity = (MainActivity) Hilt_MainActivity.this;
          entryPoint.inject();
        }
      }
    });
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

package com.sylenor.xiaodong;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import i2.a_2;

import injection.ActivityEntryPoint;

import k2.b_2;

/**
 * Activity base that builds its injection component lazily and injects once, when a context first
 * becomes available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements b_2  {
  // Generated Component
  public volatile a_2 componentManager;

  // Used to ensure thread safe creation of the generated component.
  public final Object componentLock = new Object();

  /** Returns the generated component to be used for injection. */
  @Override
  public final Object a() {
    // Double-checked locking. The volatile field makes a fully built instance visible to other
    // threads. The second null check stops two threads that both saw null from each creating an
    // instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.a();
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
          ActivityEntryPoint entryPoint = (ActivityEntryPoint) a();
          MainActivity activity = (MainActivity) Hilt_MainActivity.this;
          entryPoint.inject();
        }
      }
    });
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h2.a_2.a(this);
  }
}

/*
 * Builds the application's dependency component through an ApplicationComponentManager, and in
 * onCreate runs injection before MyApplication's own onCreate.
 */
package com.sylenor.xiaodong;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import injection.ApplicationEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainApplication extends MyApplication implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(Hilt_MainApplication.this);
        }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) componentManager.generatedComponent();
    // The cast throws ClassCastException unless the running subclass is MainApplication.
    MainApplication application = (MainApplication) this;
    entryPoint.inject();
    // super.onCreate runs last, so injection has finished first. Overrides must call this method,
    // as @CallSuper marks.
    super.onCreate();
  }
}

package com.sylenor.xiaodong;

import android.app.Application;

import androidx.annotation.CallSuper;

import i2.c_2;
import i2.d_2;

import injection.ApplicationEntryPoint;

import k2.b_2;

public abstract class Hilt_MainApplication extends Application implements b_2 {
  public final c_2 componentManager =
      new c_2(new d_2() {
  });

  @Override
  public final Object a() {
    return componentManager.a();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate. @CallSuper matters here: a subclass that skips
    // super.onCreate() never gets injected.
    ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) componentManager.a();
    MainApplication application = (MainApplication) this;
    entryPoint.inject();
    super.onCreate();
  }
}

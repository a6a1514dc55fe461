/*
 * A Kotlin no-argument function object whose invoke builds a new empty MutableLiveData each time
 * it is called. It serves as a lazy initializer.
 */
package com.sylenor.xiaodong.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

  public LiveDataFactory() {
    // Arity 0 matches Function0.
    super(0);
  }

  @Override
  public final MutableLiveData invoke() {
    MutableLiveData value = new MutableLiveData<>();
    return value;
  }
}

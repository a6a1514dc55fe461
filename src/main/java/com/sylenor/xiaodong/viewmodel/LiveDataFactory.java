package com.sylenor.xiaodong.viewmodel;

import androidx.lifecycle.MutableLiveData;

import actions.Action;

import functions.FunctionBase;

/**
 * Shared factory whose invoke takes no arguments.
 */
public final class LiveDataFactory extends FunctionBase implements Action {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

  public LiveDataFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    // A new instance on every call; getValue() returns null until something is set.
    MutableLiveData value = new MutableLiveData<>();
    return value;
  }
}

package com.sylenor.xiaodong.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import y2.a_2;

import z2.j_2;

/**
 * Resolves a ViewModelStore from whatever ownerProducer returns at call time.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // ownerProducer runs again on each invoke, and its result must be a ViewModelStoreOwner or
        // this cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        f.a_2.v(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

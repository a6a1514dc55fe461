/*
 * Invokes the wrapped producer, casts its result to ViewModelStoreOwner and returns that owner's
 * ViewModelStore. The producer must return a ViewModelStoreOwner, or the cast fails.
 */
package com.sylenor.xiaodong.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        return store;
    }
}

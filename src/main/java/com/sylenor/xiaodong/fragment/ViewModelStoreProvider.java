/*
 * A zero-arity Kotlin Function0 that yields a ViewModelStore. Each invoke calls ownerProducer,
 * casts its result to ViewModelStoreOwner and returns that owner's store, so the store is looked
 * up when the view model lazy needs it and not when the provider is built. In BigSmallFragment the
 * producer returns the fragment itself.
 */
package com.sylenor.xiaodong.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

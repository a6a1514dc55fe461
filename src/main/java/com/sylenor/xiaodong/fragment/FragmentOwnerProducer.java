package com.sylenor.xiaodong.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the owner of its view model store.
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Each invoke returns this same fragment, so view models live in the fragment's store, not the
     * activity's.
     */
    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

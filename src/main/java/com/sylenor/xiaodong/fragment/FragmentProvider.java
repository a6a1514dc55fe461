package com.sylenor.xiaodong.fragment;

import androidx.fragment.app.Fragment;

import y2.a_2;

import z2.j_2;

/**
 * Returns the fragment it was built with; used as the owner whose ViewModelStore is read.
 */
public final class FragmentProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
    this.fragment = fragment;
}

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

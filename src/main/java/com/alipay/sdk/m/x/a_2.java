package com.alipay.sdk.m.x;

import android.view.animation.Animation;

public final class a_2 extends d_2.b_2
{
    public final d_2 b;
    public final e_2 a;
    
    public a_2(final d_2 host, final e_2 endCallback) {
        this.b = host;
        this.a = endCallback;
    }
    
    // Runs the callback, then clears the host's animation flag
    @Override
    public final void onAnimationEnd(final Animation animation) {
        // The callback runs first, so the host's e is still true while it runs.
        this.a.a();
        this.b.e = false;
    }
}

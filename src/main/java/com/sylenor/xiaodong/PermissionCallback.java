/*
 * A stateless no-argument Kotlin function whose invoke only returns Unit; MainActivity references
 * its shared INSTANCE.
 */
package com.sylenor.xiaodong;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PermissionCallback extends Lambda implements Function0 {
    public static final PermissionCallback INSTANCE = new PermissionCallback();
    public PermissionCallback() { super(0); }
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}

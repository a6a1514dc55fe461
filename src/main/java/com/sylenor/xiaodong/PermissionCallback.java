package com.sylenor.xiaodong;

import functions.Action;

import lambdas.FunctionBase;

import runtime.Unit;

/**
 * A no-argument callback that does nothing and returns Unit, reused through INSTANCE.
 */
public final class PermissionCallback extends FunctionBase implements Action {
    public static final PermissionCallback INSTANCE = new PermissionCallback();
    public PermissionCallback() { super(0); }
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}

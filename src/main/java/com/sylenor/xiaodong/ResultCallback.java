package com.sylenor.xiaodong;

import functions.Action;

import lambdas.FunctionBase;

import runtime.Unit;

/**
 * A no-argument callback that does nothing and returns Unit. One shared instance is used.
 */
public final class ResultCallback extends FunctionBase implements Action {
    public static final ResultCallback INSTANCE = new ResultCallback();
    public ResultCallback() { super(0); }
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}

package com.sylenor.xiaodong;

import functions.Function1;

import lambdas.FunctionBase;

import runtime.Unit;

/**
 * A one-argument function that ignores its argument and returns Unit. One shared instance is used.
 */
public final class PositionAction extends FunctionBase implements Function1 {
    public static final PositionAction INSTANCE = new PositionAction();
    public PositionAction() { super(1); }
    @Override public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}

/*
 * A stateless one-argument Kotlin function that ignores its argument and returns Unit;
 * MainActivity references it.
 */
package com.sylenor.xiaodong;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PositionAction extends Lambda implements Function1 {
    public static final PositionAction INSTANCE = new PositionAction();
    public PositionAction() { super(1); }
    @Override public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}

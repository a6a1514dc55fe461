/*
 * A stateless no-argument Kotlin function returning Unit, passed to AllFilesAccessHelper as its
 * callback.
 */
package com.sylenor.xiaodong;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultCallback extends Lambda implements Function0 {
    public static final ResultCallback INSTANCE = new ResultCallback();
    public ResultCallback() { super(0); }
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}

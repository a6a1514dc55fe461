/*
 * Kotlin suspend lambda for Logout3Activity that, when run, starts the history query whose result
 * LogoutCallback handles.
 */
package com.sylenor.xiaodong.activity;

import app.account.AccountApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.Logout3Activity$onCreate$2$1", f = "Logout3Activity.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Logout3Activity activity;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation builds a fresh instance through create and runs it at once with Unit as
        // the resume value.
        return ((LogoutCoroutine) (Continuation) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LogoutCoroutine(Logout3Activity logout3Activity, Continuation<? super LogoutCoroutine> continuation) {
        // Arity 2 matches the receiver and continuation taken by invoke.
        super(2, (Continuation) continuation);
        this.activity = logout3Activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LogoutCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it finishes in this single step.
        ResultKt.throwOnFailure($result);
        AccountApi.queryHistory(new LogoutCallback(this.activity));
        return Unit.INSTANCE;
    }
}

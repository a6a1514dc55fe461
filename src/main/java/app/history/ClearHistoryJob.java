/*
 * Runs clearHistory as a coroutine body that resumes in two steps, tracked by label. invoke makes
 * a fresh copy through create, bound to the given continuation, and starts it with Unit. The first
 * step of invokeSuspend calls clearHistory and passes itself as the continuation. If that
 * suspends, a later resume enters the second step, which only rethrows a failure and finishes with
 * Unit. create copies the view model and callback into each new instance.
 */
package app.history;

import com.sylenor.xiaodong.viewmodel.HistoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block that clears the history (clearHistory in ClearHistoryJob.kt) and then runs
 * onDone; launched by the history screen's clear-all confirm.
 */
public final class ClearHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final Function0<Unit> onDone;
    /**
     * Resume point of invokeSuspend: 0 before clearHistory is called and 1 after it; any other
     * value means resume ran before invoke.
     */
    public int label;

    public ClearHistoryJob(HistoryViewModel viewModel, Function0<Unit> onDone, Continuation<? super ClearHistoryJob> completion) {
        // The 2 is the lambda's arity, matching Function2's two arguments: the scope and the
        // continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearHistoryJob(this.viewModel, this.onDone, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made on each invoke, so label always starts at 0; the scope's value is
        // not used by create.
        return ((ClearHistoryJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension goes to case 1
                // instead of calling clearHistory a second time.
                this.label = 1;
                if (ClearHistoryJobKt.clearHistory(this.viewModel, this.onDone, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds clearHistory's outcome; an exception there is rethrown,
                // so the coroutine fails instead of returning Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

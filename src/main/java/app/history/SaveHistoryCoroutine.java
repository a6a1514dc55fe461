/*
 * Stores one HistoryEntity in the history table from a Kotlin suspend lambda body. The body first
 * calls the DAO's updateFalse with the entity's create date and the flags false and true, then
 * inserts the entity. Because the update runs before the insert, it only reaches rows that were
 * already stored and never the row being added.
 */
package app.history;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.data.HistoryEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sylenor.xiaodong.viewmodel.MainViewModel$addDbHistory$1$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryEntity entity;

    public SaveHistoryCoroutine(HistoryEntity entity, Continuation<? super SaveHistoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.entity = entity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance holds the same entity reference, so the update and insert use this
        // entity as it is when the body runs.
        return (Continuation<Unit>) (Continuation) new SaveHistoryCoroutine(this.entity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object continuation) {
        // Creates a new instance and runs its body at once, with Unit as the resume value.
        return ((SaveHistoryCoroutine) (Object) create((CoroutineScope) coroutineScopeHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The holder is read once and used for both DAO calls.
        MainApplication.InstanceHolder instanceHolder = MainApplication.holder;
        instanceHolder.getInstance().getHistoryDao().updateFalse(this.entity.getCreateDate(), false, true);
        instanceHolder.getInstance().getHistoryDao().insert(this.entity);
        return Unit.INSTANCE;
    }
}

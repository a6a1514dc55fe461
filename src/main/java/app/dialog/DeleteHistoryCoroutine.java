/*
 * Kotlin suspend-lambda body that removes one history row. It deletes the entity through the
 * history DAO, then calls updateFirst with the entity's createDate and true. DeleteHistoryListener
 * launches it on the IO dispatcher.
 */
package app.dialog;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.data.HistoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;


public final class DeleteHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryEntity entity;

    public DeleteHistoryCoroutine(HistoryEntity historyEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = historyEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same entity, as the coroutine machinery
        // expects.
        return new DeleteHistoryCoroutine(this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body to completion on the calling thread, returning
        // Unit.
        DeleteHistoryCoroutine deleteHistoryCoroutine = (DeleteHistoryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MainApplication.InstanceHolder appContextHolder = MainApplication.holder;
        MainApplication app = appContextHolder.getInstance();
        app.getHistoryDao().delete(this.entity);
        MainApplication app2 = appContextHolder.getInstance();
        app2.getHistoryDao().updateFirst(this.entity.getCreateDate(), true);
        return Unit.INSTANCE;
    }
}

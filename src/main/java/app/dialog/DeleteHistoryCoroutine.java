package app.dialog;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.data.HistoryEntity;

import helpers.NullChecks;

/**
 * Deletes one history entry, then calls updateFirst with that entry's creation date and true.
 */
public final class DeleteHistoryCoroutine extends t2.i_2 implements y2.p_2 {
    public final HistoryEntity entity;

    public DeleteHistoryCoroutine(HistoryEntity historyEntity, r2.d_2 continuation) {
        super(2, continuation);
        this.entity = historyEntity;
    }

    @Override
    public final r2.d_2 create(Object obj, r2.d_2 continuation) {
        return new DeleteHistoryCoroutine(this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body on a fresh copy and always returns unit, whatever invokeSuspend
        // returns.
        DeleteHistoryCoroutine deleteHistoryCoroutine = (DeleteHistoryCoroutine) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        deleteHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NullChecks.throwOnFailure(obj);
        MainApplication.AppContextHolder appContextHolder = MainApplication.holder;
        MainApplication app = appContextHolder.getApp();
        // Delete runs before updateFirst. Both get the DAO from MainApplication's app.
        app.getHistoryDao().delete(this.entity);
        MainApplication app2 = appContextHolder.getApp();
        app2.getHistoryDao().updateFirst(this.entity.getCreateDate(), true);
        return n2.i_2.a;
    }
}

/*
 * Implements RemoteKeyDao by handing Callables to CoroutinesRoom.execute: RemoteKeyQueryCallable
 * for the read, DeleteHomeArticleCallable for the delete and an inline callable for insert. The
 * helper callables read __db and the shared statements directly from this instance.
 */
package room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.sylenor.xiaodong.data.RemoteKey;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RemoteKeyDaoImpl implements RemoteKeyDao {
    public final RoomDatabase __db;

    public final RemoteKeyInsertAdapter __insertAdapter;
    public final RemoteKeyDeleteStatement __deleteStatement;

    public RemoteKeyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new RemoteKeyInsertAdapter(__db);
        this.__deleteStatement=new RemoteKeyDeleteStatement(__db);
    }

    @Override
    public Object getRemoteKey(final Continuation continuation) {
        String _sql = "SELECT * FROM remote_keys WHERE articleType = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The bound article type is always "homeArticle".
        _statement.bindString(1, "homeArticle");
        // The cancellation signal lets the read stop along with its coroutine; the query itself is
        // released by the callable, not here.
        CancellationSignal cancellationSignal=DBUtil.createCancellationSignal();

        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db,false,cancellationSignal,new RemoteKeyQueryCallable(this,_statement),continuation);
    }

    @Override
    public Object deleteRemoteKey(final Continuation type) {
        return CoroutinesRoom.execute(__db, true, new DeleteHomeArticleCallable(this), type);
    }

    @Override
    public Object insert(RemoteKey remoteKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();

                Unit result;
                try {
                    // The adapter uses INSERT OR REPLACE, so a row conflicting on a key is
                    // overwritten.
                    __insertAdapter.insert(remoteKey);
                    __db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }

                return result;
            }
        }, continuation);
    }

}

/*
 * Implements HistoryDao over a RoomDatabase with three helpers: an abort-on-conflict adapter for
 * insert, a replace adapter for insertAll and a shared DELETE statement for deleteAll. The
 * blocking methods assert that no suspending transaction is active and run on the caller's thread.
 * insertAll and deleteAll wrap their work in a Callable that CoroutinesRoom.execute runs. Each
 * write commits only when setTransactionSuccessful is reached before endTransaction.
 */
package room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenor.xiaodong.data.ApiHistory;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase __db;

    public final HistoryReplaceAdapter __replaceAdapter;

    public final HistoryInsertAdapter __abortAdapter;

    public final HistoryDeleteAllStatement __deleteAllStatement;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__replaceAdapter = new HistoryReplaceAdapter(__db);
        this.__abortAdapter = new HistoryInsertAdapter(__db);
        this.__deleteAllStatement = new HistoryDeleteAllStatement(__db);
    }

    @Override
    public void insert(ApiHistory history) {
        // Throws if the current thread is inside a suspending transaction, where this blocking
        // call is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // With INSERT OR ABORT, a conflicting row makes this throw, and the finally block ends
            // the transaction without committing.
            this.__abortAdapter.insert(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertAll(List<ApiHistory> value, Continuation<? super Unit> $completion) {
        // The callable opens its own transaction around the batch, so the whole list is written or
        // none of it is.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();

                Unit result;
                try {
                    // Each entity is bound and run with INSERT OR REPLACE, so a conflicting row is
                    // overwritten rather than failing the batch.
                    __replaceAdapter.insert(value);
                    __db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public List<ApiHistory> getAll() {
        String _sql = "SELECT * FROM history ORDER BY date ASC";
        // The query has no parameters, so it is acquired with 0 bind slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor, and null means no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<ApiHistory> _result;
        try {
            // Column indexes are resolved by name once before the loop; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Presized to the row count; an empty table yields an empty list, never null.
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                int id = _cursor.getInt(_cursorIndexOfId);
                // Nullable text columns map to null rather than to an empty string.
                String format = _cursor.isNull(_cursorIndexOfFormat) ? null : _cursor.getString(_cursorIndexOfFormat);
                String result = _cursor.isNull(_cursorIndexOfResult) ? null : _cursor.getString(_cursorIndexOfResult);
                String date = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                _result.add(new ApiHistory(id, format, result, date));
            }
        } finally {
            // The cursor and the pooled query are released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in the
                // finally block after it ends.
                SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
                __db.beginTransaction();

                Unit result;
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __deleteAllStatement.release(_stmt);
                }

                return result;
            }
        }, $completion);
    }
}

/*
 * Runs a prepared remote_keys query and maps the first row, if any, to a RemoteKey, returning null
 * when nothing matches. The callable owns the query: it releases the query after the call, so an
 * instance must not be called twice.
 */
package room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sylenor.xiaodong.data.RemoteKey;

import java.util.concurrent.Callable;

public final class RemoteKeyQueryCallable implements Callable<RemoteKey> {
   public final RemoteKeyDaoImpl dao;
   public final RoomSQLiteQuery query;

   public RemoteKeyQueryCallable(RemoteKeyDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public RemoteKey call() throws Exception {
      RemoteKey _result = null;
      Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);

      try {
         int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
         int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
         // Only the first row is read; any further rows are ignored.
         if (_cursor.moveToFirst()) {
            String articleType = _cursor.isNull(_cursorIndexOfArticleType) ? null : _cursor.getString(_cursorIndexOfArticleType);
            // nextKey is boxed so that a NULL column stays null instead of becoming 0.
            Integer nextKey = !_cursor.isNull(_cursorIndexOfNextKey)
                    ? Integer.valueOf(_cursor.getInt(_cursorIndexOfNextKey)) : null;
            _result = new RemoteKey(articleType, nextKey);
         }
      } finally {
         // The cursor is closed and the query released even if reading the row throws.
         _cursor.close();
         this.query.release();
      }

      return _result;
   }
}

/*
 * Binds a RemoteKey to an INSERT OR REPLACE statement on remote_keys, so a row that conflicts on a
 * key is replaced together with its nextKey.
 */
package room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenor.xiaodong.data.RemoteKey;

public final class RemoteKeyInsertAdapter extends EntityInsertionAdapter {
   
   public RemoteKeyInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override 
   public void bind(SupportSQLiteStatement statement, Object entity) {
      RemoteKey value = (RemoteKey)entity;
      if (value.getArticleType() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getArticleType());
      }

      // A null nextKey is stored as NULL; otherwise the Integer is widened to long, so 3 binds as
      // 3L.
      if (value.getNextKey() == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, (long)value.getNextKey().intValue());
      }

   }

   @Override 
   public String createQuery() {
      return "INSERT OR REPLACE INTO `remote_keys` (`articleType`,`nextKey`) VALUES (?,?)";
   }
}

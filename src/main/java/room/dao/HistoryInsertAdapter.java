/*
 * Binds an ApiHistory to an INSERT OR ABORT statement for the history table, used by
 * HistoryDaoImpl.insert, so a row that conflicts makes the insert fail.
 */
package room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenor.xiaodong.data.ApiHistory;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
   public HistoryInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override 
   public String createQuery() {
      // nullif(?, 0) passes NULL instead of an id of 0, which lets SQLite choose the row id for an
      // integer primary key; an id of 7 is kept as 7.
      return "INSERT OR ABORT INTO `history` (`id`,`format`,`result`,`date`) VALUES (nullif(?, 0),?,?,?)";
   }

   @Override 
   public void bind(SupportSQLiteStatement statement, Object entity) {
      ApiHistory value = (ApiHistory)entity;
      statement.bindLong(1, (long)value.getId());
      // Null strings go through bindNull, because bindString does not accept null.
      if (value.getFormat() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getFormat());
      }

      if (value.getResult() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getResult());
      }

      if (value.getDate() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getDate());
      }

   }
}

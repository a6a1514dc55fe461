/*
 * Binds an ApiHistory to an INSERT OR REPLACE statement for the history table, used by
 * HistoryDaoImpl.insertAll, so a row with a conflicting key replaces the stored one.
 */
package room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylenor.xiaodong.data.ApiHistory;

public final class HistoryReplaceAdapter extends EntityInsertionAdapter {
   public HistoryReplaceAdapter(RoomDatabase database) {
      super(database);
   }

   @Override 
   public String createQuery() {
      // Same column order and nullif(?, 0) id handling as the abort adapter; only the conflict
      // clause differs.
      return "INSERT OR REPLACE INTO `history` (`id`,`format`,`result`,`date`) VALUES (nullif(?, 0),?,?,?)";
   }

   @Override 
   public void bind(SupportSQLiteStatement statement, Object entity) {
      ApiHistory value = (ApiHistory)entity;
      // Parameter indexes 1 to 4 follow the column list order: id, format, result, date.
      statement.bindLong(1, (long)value.getId());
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

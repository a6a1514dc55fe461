/*
 * Supplies the reusable SQL that empties the history table; HistoryDaoImpl.deleteAll acquires and
 * releases it.
 */
package room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteAllStatement extends SharedSQLiteStatement {
   public HistoryDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override 
   public String createQuery() {
      return "DELETE FROM history";
   }
}

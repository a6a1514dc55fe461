/*
 * Supplies the reusable DELETE for one articleType; the caller binds parameter 1, as
 * DeleteHomeArticleCallable does with "homeArticle".
 */
package room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RemoteKeyDeleteStatement extends SharedSQLiteStatement {
   public RemoteKeyDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override 
   public String createQuery() {
      return "DELETE FROM remote_keys WHERE articleType = ?";
   }
}

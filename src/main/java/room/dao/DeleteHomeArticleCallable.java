/*
 * Deletes remote_keys rows for the fixed article type "homeArticle" through the dao's shared
 * delete statement inside a transaction; RemoteKeyDaoImpl.deleteRemoteKey runs it through
 * CoroutinesRoom.
 */
package room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteHomeArticleCallable implements Callable<Unit> {
   public final String articleType;

   public final RemoteKeyDaoImpl dao;

   public DeleteHomeArticleCallable(RemoteKeyDaoImpl dao) {
      this.dao = dao;
      this.articleType = "homeArticle";
   }

   @Override
   public Unit call() throws Exception {
      SupportSQLiteStatement _stmt = this.dao.__deleteStatement.acquire();
      if (this.articleType == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, this.articleType);
      }

      this.dao.__db.beginTransaction();

      Unit result;
      try {
         _stmt.executeUpdateDelete();
         this.dao.__db.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         this.dao.__db.endTransaction();
         this.dao.__deleteStatement.release(_stmt);
      }

      return result;
   }
}

/*
 * Room DAO for the remote_keys table, offering a read, a delete and a replace-on-conflict insert,
 * each taking a Continuation and returning Object for suspend-style calls.
 */
package room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenor.xiaodong.data.RemoteKey;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface RemoteKeyDao {

    @Query("SELECT * FROM remote_keys WHERE articleType = :type")
    Object getRemoteKey(Continuation type);

    @Query("DELETE FROM remote_keys WHERE articleType = :type")
    Object deleteRemoteKey(Continuation type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(RemoteKey remoteKey,Continuation<? super Unit> type);

}

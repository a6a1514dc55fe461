/*
 * Room DAO for the history table, with a blocking insert and a date-ordered read, plus insertAll
 * (replace on conflict) and deleteAll, which take a Continuation and return Object for
 * suspend-style calls.
 */
package room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenor.xiaodong.data.ApiHistory;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

@Dao
public interface HistoryDao {

    @Insert
    void insert(ApiHistory history);

    @Query("SELECT * FROM history ORDER BY date ASC")
    List<ApiHistory> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<ApiHistory> value, Continuation<? super Unit> $completion);

    @Query("DELETE FROM history")
    Object deleteAll(Continuation<? super Unit> $completion);

}

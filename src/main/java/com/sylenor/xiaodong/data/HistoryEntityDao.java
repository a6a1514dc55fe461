package com.sylenor.xiaodong.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The saved calculations, newest first. Called off the main thread (history coroutines).
 */
@Dao
public interface HistoryEntityDao {

    @Insert
    void insert(HistoryEntity entity);

    @Delete
    void delete(HistoryEntity entity);

    @Query("DELETE FROM history")
    void deleteAll();

    /** One page of the list, newest first. */
    @Query("SELECT * FROM history ORDER BY createTime DESC LIMIT :limit OFFSET :offset")
    List<HistoryEntity> load(int offset, int limit);

    /** Sets the first flag of the newest line of that day (after a line of the day was deleted). */
    @Query("UPDATE history SET first = :first WHERE id = (SELECT id FROM history WHERE createDate = :createDate ORDER BY createTime DESC LIMIT 1)")
    void updateFirst(String createDate, boolean first);

    /** Sets the first flag to {@code first} on the lines of that day whose flag is {@code oldFirst}. */
    @Query("UPDATE history SET first = :first WHERE createDate = :createDate AND first = :oldFirst")
    void updateFalse(String createDate, boolean first, boolean oldFirst);
}

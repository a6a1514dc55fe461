package com.sylenor.xiaodong.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database ("calculator.db", built in MainApplication) holding the history lines.
 */
@Database(entities = {HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class CalDatabase extends RoomDatabase {

    public abstract HistoryEntityDao historyDao();
}

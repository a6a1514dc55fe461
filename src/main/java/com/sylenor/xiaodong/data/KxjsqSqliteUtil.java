package com.sylenor.xiaodong.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sylenor.xiaodong.model.HistoryModel;

import java.util.ArrayList;

/**
 * SQLite store of the old calculator's history. Rows are keyed by their date (epoch milliseconds
 * as text) and read oldest first, so the newest line is the last one.
 */
public class KxjsqSqliteUtil extends SQLiteOpenHelper {
    private static final String DB_NAME = "kxjsq.db";
    private static final String TABLE = "history";
    /**
     * Number of lines kept. Once the store holds this many, getFristTime names the oldest line so
     * the caller can drop it before adding a new one.
     */
    private static final int MAX_COUNT = 100;

    private static KxjsqSqliteUtil instance = null;

    public static synchronized KxjsqSqliteUtil getInstance(Context context) {
        if (instance == null) {
            instance = new KxjsqSqliteUtil(context.getApplicationContext());
        }
        return instance;
    }

    private KxjsqSqliteUtil(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (date TEXT PRIMARY KEY, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized ArrayList<HistoryModel> getListData() {
        ArrayList<HistoryModel> list = new ArrayList<HistoryModel>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT text, date FROM " + TABLE + " ORDER BY CAST(date AS INTEGER)", null);
        try {
            while (cursor.moveToNext()) {
                list.add(new HistoryModel(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public synchronized void insertData(HistoryModel model) {
        ContentValues values = new ContentValues();
        values.put("date", model.getDate());
        values.put("text", model.getText());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void deleteData(String date) {
        getWritableDatabase().delete(TABLE, "date = ?", new String[]{date});
    }

    public synchronized void deleteAllData() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * The date of the oldest line once the store is full, else null.
     */
    public synchronized String getFristTime() {
        SQLiteDatabase db = getReadableDatabase();
        if (DatabaseUtils.queryNumEntries(db, TABLE) < MAX_COUNT) {
            return null;
        }
        Cursor cursor = db.rawQuery(
                "SELECT date FROM " + TABLE + " ORDER BY CAST(date AS INTEGER) LIMIT 1", null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}

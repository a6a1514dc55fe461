package com.sylenor.xiaodong.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One saved calculation line: formula and result, the day it was made ("yyyy-MM-dd"), its time in
 * milliseconds, and whether it is the newest line of its day (the history list shows the date there).
 */
@Entity(tableName = "history")
public class HistoryEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String format;

    private String result;

    private String createDate;

    private long createTime;

    private boolean first;

    public HistoryEntity() {
    }

    @Ignore
    public HistoryEntity(String format, String result) {
        this.format = format;
        this.result = result;
    }

    @Ignore
    public HistoryEntity(String format, String result, String createDate, long createTime) {
        this.format = format;
        this.result = result;
        this.createDate = createDate;
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}

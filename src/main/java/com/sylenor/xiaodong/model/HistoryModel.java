package com.sylenor.xiaodong.model;

/**
 * One line of the old calculator's history: the text shown ("expr=\nvalue") and the time it was
 * saved, as epoch milliseconds in text. The date also serves as the record's key in the store.
 */
public class HistoryModel {
    private String text;
    private String date;

    public HistoryModel(String text, String date) {
        this.text = text;
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}

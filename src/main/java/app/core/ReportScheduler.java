/*
 * A lazily created singleton that turns each login result into a one-line text record. Each record
 * is logged under the ReportScheduler tag and appended to a ReportStore; refresh() logs the count
 * and empties the store. The record holds the code, operator, network type, result and elapsed
 * time.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Result reports of the one-click login. There is no report server: each report is logged and
 * queued, and refresh() logs the queued pages and drops them.
 */
public final class ReportScheduler {

    public static volatile ReportScheduler instance;

    public Context context;
    public String appId;
    public long pageSize = 100L;
    public int pageCount;
    public boolean refreshing;
    public final ReportStore store = new ReportStore();
    public final ReportHolder holder = new ReportHolder(this);

    public static ReportScheduler getInstance() {
        if (instance == null) {
            synchronized (ReportScheduler.class) {
                if (instance == null) {
                    instance = new ReportScheduler();
                }
            }
        }
        return instance;
    }

    public final void report(int code, String operator, int networkType, String phone, String iccid, String result, String imsi, long startTime, long endTime, String token, String extra, boolean flagA, boolean flagB) {
        // Elapsed time is endTime minus startTime; for example code 1000, operator CMCC, network
        // 1, result r, start 500 and end 1700 give "code=1000 operator=CMCC network=1 result=r
        // time=1200".
        String record = "code=" + code + " operator=" + operator + " network=" + networkType + " result=" + result + " time=" + (endTime - startTime);
        Log.i("ReportScheduler", record);
        store.add(record);
        refreshing = true;
        // run() is called directly, so the count updater works on the caller's thread before
        // report returns.
        new ReportCountUpdater(holder).run();
    }

    public final void refresh() {
        // pageCount and pageSize are only logged here; this class never changes pageCount, so the
        // log shows whatever value other code set.
        Log.i("ReportScheduler", store.getCount() + " reports in " + pageCount + " pages of " + pageSize);
        store.clear();
    }

    public static final class ReportHolder {
        public final ReportScheduler scheduler;

        public ReportHolder(ReportScheduler scheduler) {
            this.scheduler = scheduler;
        }
    }

    /** Reports waiting to be sent. */
    public static final class ReportStore {
        /**
         * Each method is synchronized on the store, so records added from several threads are each
         * kept.
         */
        private final List<String> records = new ArrayList<>();

        public synchronized void add(String record) {
            records.add(record);
        }

        /**
         * Returns the list size widened to long.
         */
        public synchronized long getCount() {
            return records.size();
        }

        public synchronized void clear() {
            records.clear();
        }
    }
}

/*
 * Carries one prefetch result's fields from LoginManager.postPrefetchResult to the thread that
 * AppUtils.runOnMainThread uses. There it reports them to ReportScheduler only if the manager
 * still holds its prefetch callback. Clearing that callback before reporting makes the first
 * poster to run the only one that reports.
 */
package app.login;

import android.util.Log;

import java.util.Objects;

import app.core.ReportScheduler;

public final class PrefetchResultPoster implements Runnable {
    /**
     * All fields are final copies of the arguments, taken when the result is posted. They are
     * passed to ReportScheduler.report unchanged.
     */
    public final LoginManager manager;
    public final int code;
    public final String result;
    public final String operator;
    public final int networkType;
    public final String phone;
    public final String iccid;
    public final String imsi;
    public final long startTime;
    public final long endTime;
    public final String token;
    public final String extra;
    public final boolean flagA;
    public final boolean flagB;

    public PrefetchResultPoster(LoginManager loginManager, int code, String result, String operator, int networkType, String phone, String iccid, String imsi, long startTime, long endTime, String token, String extra, boolean flagA, boolean flagB) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
        this.operator = operator;
        this.networkType = networkType;
        this.phone = phone;
        this.iccid = iccid;
        this.imsi = imsi;
        this.startTime = startTime;
        this.endTime = endTime;
        this.token = token;
        this.extra = extra;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override public final void run() {
        Object prefetchCallback = this.manager.sdkActivityPrefetch;
        // Checked again when run, because another poster or code path may have cleared the
        // callback after postPrefetchResult tested it.
        if (prefetchCallback != null) {
            int code = this.code;
            String result = this.result;
            Objects.requireNonNull(prefetchCallback);
            Log.e("VVV", "预取号： code==" + code + "   result==" + result);
            // Cleared before the report. For example, if two posters are queued before either
            // runs, the second finds null and skips its report.
            this.manager.sdkActivityPrefetch = null;
            ReportScheduler.getInstance().report(this.code, this.operator, this.networkType, this.phone, this.iccid, this.result, this.imsi, this.startTime, this.endTime, this.token, this.extra, this.flagA, this.flagB);
        }
    }
}

package app.common;

import java.util.TimerTask;

import app.core.CarrierInfoHub;
import app.helper.CodecUtils;

/**
 * Scheduled by LoginManager.getPhoneInfo; when the number has not come in time, reports the
 * prefetch as failed. A result that comes first cancels the timer.
 */
public final class TimeoutTask extends TimerTask {

    public final String operator;
    public final int method;
    public final long taskId;
    public final long beginUptime;
    public final long beginWall;

    public TimeoutTask(String operator, int method, long taskId, long beginUptime, long beginWall) {
        this.operator = operator;
        this.method = method;
        this.taskId = taskId;
        this.beginUptime = beginUptime;
        this.beginWall = beginWall;
    }

    @Override
    public final void run() {
        CarrierInfoHub.getInstance().reportError(1023, operator, CodecUtils.formatError(1023, "超时", "getPhoneInfo--timeout"), method, "1023", "超时", 0L, beginUptime, beginWall, false);
    }
}

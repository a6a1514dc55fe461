/*
 * A timer listener whose onTick does nothing with the tick value apart from reading
 * BaseActivity.zero into a local. Two separate instances are created at class load, and both
 * behave the same.
 */
package app.click;

import com.sylenor.xiaodong.activity.BaseActivity;
import com.sylenor.xiaodong.utils.CountDownTimerUtils;

public final class NoOpTimerListener implements CountDownTimerUtils.TimerListener {
    public static final NoOpTimerListener defaultInstance;
    public static final NoOpTimerListener alternateInstance;

    static {
        defaultInstance = new NoOpTimerListener();
        alternateInstance = new NoOpTimerListener();
    }

    public NoOpTimerListener() {
    }

    @Override
    public final void onTick(long j) {
        int i = BaseActivity.zero;
    }
}

/*
 * A base activity that runs a single 20-second countdown while it is resumed, but only when
 * DeviceInfoManager.isFeatureEnabled() is true. When the countdown finishes it calls
 * CountDownCallback. onPause cancels the countdown, and onDestroy clears the shared static
 * RewardAdManager.fullScreenVideoAd.
 */
package com.sylenor.xiaodong.activity;

import ads.RewardAdManager;
import app.click.CountDownCallback;
import app.click.NoOpTimerListener;
import app.core.DeviceInfoManager;

import com.sylenor.xiaodong.utils.CountDownTimerUtils;

public class BaseActivity extends Hilt_BaseActivity {

    public static final int zero = 0;
    public CountDownTimerUtils timer;

    /**
     * Cancelling the previous timer first keeps just one countdown per activity. Total time and
     * interval are both 20000 ms, and the tick delegate is a no-op, so the finish callback is the
     * only effect, about 20 s after start.
     */
    public final void startCountDown() {
        CountDownTimerUtils countDownTimerUtils = this.timer;
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        CountDownTimerUtils countDownTimer = CountDownTimerUtils.getCountDownTimer();
        this.timer = countDownTimer;
        countDownTimer.setMillisInFuture(20000L).setCountDownInterval(20000L).setTickDelegate(NoOpTimerListener.defaultInstance).setFinishDelegate(new CountDownCallback(this, zero)).start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts again from the full 20 s, because onPause has cancelled the earlier
        // timer.
        if (DeviceInfoManager.isFeatureEnabled()) {
            startCountDown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CountDownTimerUtils countDownTimerUtils = this.timer;
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static ad reference is cleared whenever any activity of this type is destroyed.
        if (RewardAdManager.fullScreenVideoAd != null) {
            RewardAdManager.fullScreenVideoAd = null;
        }
    }
}

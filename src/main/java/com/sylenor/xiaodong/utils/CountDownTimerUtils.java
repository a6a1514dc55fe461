/*
 * Collects a duration, a tick interval and two optional callbacks through chained setters, then
 * builds and starts a CountDownTimer that forwards its ticks and its finish to them. The setters
 * must come before start, which reads the duration and interval when it builds the timer. The
 * delegates are read on each callback, so changing one later still takes effect on the running
 * timer.
 */
package com.sylenor.xiaodong.utils;

/**
 * Builder over CountDownTimer: set the duration, the tick interval and the two delegates, then
 * start. Each start builds a new timer; cancel stops the running one.
 */
public final class CountDownTimerUtils {
    private long millisInFuture;
    private long countDownInterval;
    private TimerListener tickDelegate;
    private Callback finishDelegate;
    private CountDownTimer countDownTimer;

    /**
     * Each call returns a fresh builder with zero duration and interval and no delegates.
     */
    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TimerListener tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(Callback finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * countDownTimer keeps only the timer from the latest start, so cancel reaches that one alone.
     */
    public void start() {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        }.start();
    }

    /**
     * Does nothing before the first start.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);
    }

    public interface Callback {
        void onFinish();
    }
}

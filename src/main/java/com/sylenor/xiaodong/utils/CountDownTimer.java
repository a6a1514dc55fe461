/*
 * Counts down a fixed duration. It calls onTick once per interval and onFinish when the end time
 * has passed, driven by a message that the handler callback re-posts to itself. A timer built off
 * the main thread runs on its own HandlerThread; one built on the main thread uses the main
 * looper. start() records the end time and posts the first message, each message step decides what
 * to do from the time left, and cancel() sets a flag and removes pending messages. All three
 * synchronize on the timer, so the flag and end time are seen consistently.
 */
package com.sylenor.xiaodong.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Keep;

@Keep
public abstract class CountDownTimer {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;
    private static final int MSG = 1;
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.mMillisInFuture = millisInFuture;
        this.mCountdownInterval = countDownInterval;
        if (!isMainThread()) {
            mHandlerThread = new HandlerThread("CountDownTimerThread");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper(), mCallback);
        } else {
            // Built on the main thread, this handler binds to the current looper, so onTick and
            // onFinish run on the UI thread.
            mHandler = new Handler(mCallback);
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread().equals(Thread.currentThread());
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
    }

    public final synchronized CountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish at once on the caller's thread and posts
        // nothing.
        if (mMillisInFuture <= 0) {
            if (mHandlerThread != null) {
                mHandlerThread.quit();
            }
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // sendMessage returns false once the looper has quit, as after an earlier cancel or
        // finish. A new thread and handler are then created so the timer can run again.
        if (!mHandler.sendMessage(mHandler.obtainMessage(MSG)) && mHandlerThread != null) {
            mHandlerThread = new HandlerThread("CountDownTimerThread");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper(), mCallback);
            mHandler.sendMessage(mHandler.obtainMessage(MSG));
        }
        return this;
    }


    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {
                if (mCancelled) {
                    return true;
                }

                // For example, a start at 1000 ms with a 3000 ms duration sets the end at 4000, so
                // a message handled at 2500 sees 1500 ms left.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    if (mHandlerThread != null) {
                        mHandlerThread.quit();
                    }
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;

                    // For example, with a 1000 ms interval and an onTick taking 2300 ms, delay
                    // starts at -1300 and the loop raises it to 700, keeping ticks on the interval
                    // grid.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG), delay);
                }
            }
            return false;
        }
    };
}

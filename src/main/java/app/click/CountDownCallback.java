package app.click;

import androidx.appcompat.app.AppCompatActivity;

import com.sylenor.xiaodong.activity.BaseActivity;
import com.sylenor.xiaodong.utils.CountDownTimerUtils;

import ads.RewardAdManager;

/**
 * Count-down callback that pairs an activity with a kind value. Both are set once in the
 * constructor.
 */
public final class CountDownCallback implements CountDownTimerUtils.Callback {
    public final AppCompatActivity activity;
    public final int kind;

    public CountDownCallback(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    // When the 20-s timer ends the full-screen ad is shown; its close restarts the timer.
    @Override
    public final void onFinish() {
        RewardAdManager.INSTANCE.init(activity, new BaseActivityCallback((BaseActivity) activity), true);
    }
}

package app.click;

import com.sylenor.xiaodong.activity.BaseActivity;

import ads.RewardAdManager;

/**
 * When the reward ad closes, the activity's count-down starts again.
 */
public final class BaseActivityCallback implements RewardAdManager.RewardCallback {
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClosed() {
        this.activity.startCountDown();
    }
}

package app.click;

import androidx.appcompat.app.AppCompatActivity;

import com.sylenor.xiaodong.utils.CountDownTimerUtils;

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
}

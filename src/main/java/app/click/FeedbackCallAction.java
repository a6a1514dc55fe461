package app.click;

import com.sylenor.xiaodong.activity.FeedbackActivity;

/**
 * Zero-argument action that calls FeedbackActivity.saveImage.
 */
public final class FeedbackCallAction extends z2.j_2 implements y2.a_2 {
    public final FeedbackActivity activity;

    public FeedbackCallAction(FeedbackActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        activity.saveImage();
        return n2.i_2.a;
    }
}

package app.click;

import com.sylenor.xiaodong.activity.FeedbackActivity;

/**
 * Zero-argument action that passes a new FeedbackObserveCoroutine to h3.d0_2.j.
 */
public final class FeedbackLaunchAction extends z2.j_2 implements y2.a_2 {
    public final FeedbackActivity activity;

    public FeedbackLaunchAction(FeedbackActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        // A null continuation is passed; create later supplies the real one.
        h3.d0_2.j(f.a_2.d(), h3.l0.b, 0, new FeedbackObserveCoroutine(activity, null), 2);
        return n2.i_2.a;
    }
}

/*
 * Zero-argument action bound to one FeedbackActivity; each call runs its saveImage method and
 * returns Unit.
 */
package app.click;

import com.sylenor.xiaodong.activity.FeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackCallAction extends Lambda implements Function0 {
    public final FeedbackActivity activity;

    public FeedbackCallAction(FeedbackActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        activity.saveImage();
        return Unit.INSTANCE;
    }
}

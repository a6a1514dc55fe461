/*
 * Each invocation starts one FeedbackObserveCoroutine for the bound FeedbackActivity on
 * Dispatchers.IO in a new MainScope, and returns Unit at once without waiting for the coroutine.
 */
package app.click;

import com.sylenor.xiaodong.activity.FeedbackActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Zero-argument action that passes a new FeedbackObserveCoroutine to BuildersKt.launch.
 */
public final class FeedbackLaunchAction extends Lambda implements Function0 {
    public final FeedbackActivity activity;

    public FeedbackLaunchAction(FeedbackActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new scope, so repeated invocations start independent coroutines and
        // each sends its own feedback request.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FeedbackObserveCoroutine(activity, null));
        return Unit.INSTANCE;
    }
}

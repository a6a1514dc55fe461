/*
 * Coroutine body that sends the feedback text and contact info held in the activity's view model
 * through AccountApi.sendFeedback. invokeSuspend only starts the request and returns Unit. The
 * LoginCallback then handles the outcome: on error it logs and toasts the message and code; on
 * success it logs the result, shows a success toast and finishes the activity.
 */
package app.click;

import android.util.Log;

import app.account.AccountApi;
import callback.LoginCallback;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.FeedbackActivity$onCreate$3$1$1", f = "FeedbackActivity.kt", l = {}, m = "invokeSuspend")
public final class FeedbackObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackActivity activity;

    public FeedbackObserveCoroutine(FeedbackActivity currentActivity, Continuation<? super FeedbackObserveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = currentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the activity binding to the new continuation; invoke runs a fresh copy at
        // once and returns Unit.
        return (Continuation<Unit>) (Continuation) new FeedbackObserveCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedbackObserveCoroutine coroutine = (FeedbackObserveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        // Both LiveData values are read once, when the body runs, so later edits are not sent;
        // either one is null if it was never set.
        AccountApi.sendFeedback(activity.getViewModel().feedbackText.getValue(), activity.getViewModel().contactInfo.getValue(), new LoginCallback() {
            @Override
            public final void onError(String message, String code) {
                // Errors are logged under a fixed tag, while success uses the activity's own tag.
                Log.i("LoginActivity", "addFeedbackInfo " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }

            @Override
            public final void onSuccess(XResult result) {
                Log.i(activity.tag, Intrinsics.stringPlus("addFeedbackInfo success", result == null ? null : result.result));
                SplashAdHelper.showToast("反馈成功");
                // The activity is finished only on success, so after an error the user stays on
                // the form and can retry.
                activity.finish();
            }
        });
        return Unit.INSTANCE;
    }
}

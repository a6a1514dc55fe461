package app.click;

import android.util.Log;

import app.account.AccountApi;
import app.callback.LoginCallback;
import app.common.SplashAdHelper;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.FeedbackActivity;

@t2.e_2(c = "com.sylenor.xiaodong.activity.FeedbackActivity$onCreate$3$1$1", f = "FeedbackActivity.kt", l = {}, m = "invokeSuspend")
public final class FeedbackObserveCoroutine extends t2.i_2 implements y2.p_2 {
    public final FeedbackActivity activity;

    public FeedbackObserveCoroutine(FeedbackActivity currentActivity, r2.d_2<? super FeedbackObserveCoroutine> continuation) {
        super(2, (r2.d_2) continuation);
        activity = currentActivity;
    }

    @Override
    public final r2.d_2<n2.i_2> create(Object obj, r2.d_2<?> continuation) {
        return (r2.d_2<n2.i_2>) (r2.d_2) new FeedbackObserveCoroutine(activity, (r2.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a new copy built from obj2 and always returns unit; whatever invokeSuspend
        // returns is dropped.
        FeedbackObserveCoroutine coroutine = (FeedbackObserveCoroutine) (Object) create((h3.b0_2) obj, (r2.d_2) obj2);
        n2.i_2 unit = n2.i_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        f.a_2.P(suspendResult);
        // Contact and content are read at run time, so edits made after launch are included.
        AccountApi.sendFeedback(activity.getViewModel().contact.getValue(), activity.getViewModel().content.getValue(), new LoginCallback() {
            @Override
            public final void onError(String code, String message) {
                Log.i("LoginActivity", "addFeedbackInfo " + code + "  " + message);
                SplashAdHelper.showToast(code + "  " + message);
            }

            @Override
            public final void onSuccess(XResult result) {
                // The activity closes only on success; on error it stays open with the code and
                // message shown.
                Log.i(activity.tag, f.a_2.N("addFeedbackInfo success", result == null ? null : result.result));
                SplashAdHelper.showToast("反馈成功");
                activity.finish();
            }
        });
        return n2.i_2.a;
    }
}

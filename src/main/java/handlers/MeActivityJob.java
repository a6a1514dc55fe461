/*
 * Coroutine body that logs the reload with the user id, then asks AccountApi for the user info.
 * Once that call succeeds, the Me screen's view model rereads the account state; failures are only
 * logged. The body returns right after starting the request, so its Unit result does not mean the
 * info has arrived.
 */
package handlers;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;

import app.account.AccountApi;
import callback.LoginCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the account shown on the Me screen (reload event): fetches the user info again and then
 * refreshes the screen's SharedViewModel from the account state.
 */
@DebugMetadata(c = "com.sylenor.xiaodong.activity.MeActivity$eventBusMessage$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class MeActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final MeActivity activity;

    // Arity 2 matches Function2; the continuation goes to SuspendLambda, which resumes it.
    public MeActivityJob(String userId, MeActivity activity, Continuation<? super MeActivityJob> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured user id and activity into a new instance, so each run gets its own
        // state.
        return (Continuation) new MeActivityJob(this.userId, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance through create and runs it at once, with Unit as its result.
        return ((MeActivityJob) (Continuation) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure($result);
        Log.i(this.activity.tag, "reload " + this.userId);
        AccountApi.fetchUserInfo(new LoginCallback() {
            @Override
            public void onSuccess(XResult result) {
                // Runs when AccountApi calls back, after invokeSuspend has already returned.
                MeActivityJob.this.activity.getViewModel().setStatus();
            }

            @Override
            public void onError(String message, String code) {
                Log.i(MeActivityJob.this.activity.tag, "reload " + message + "  " + code);
            }
        });
        return Unit.INSTANCE;
    }
}

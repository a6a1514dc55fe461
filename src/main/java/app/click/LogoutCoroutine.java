/*
 * Coroutine body run from Logout2Activity: it calls AccountApi.applyAccountCancel with a
 * UserCancelCallback bound to the same activity and returns Unit without suspending. create builds
 * a fresh instance per start, and invoke creates and runs one immediately.
 */
package app.click;

import app.account.AccountApi;
import com.sylenor.xiaodong.activity.Logout2Activity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.Logout2Activity$onCreate$3$1$1", f = "Logout2Activity.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Logout2Activity activity;

    public LogoutCoroutine(Logout2Activity activity, Continuation<? super LogoutCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Returns a new instance holding the same activity; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new LogoutCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LogoutCoroutine coroutine = (LogoutCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed result before the account call is made.
        ResultKt.throwOnFailure(result);
        AccountApi.applyAccountCancel(new UserCancelCallback(activity));
        return Unit.INSTANCE;
    }
}

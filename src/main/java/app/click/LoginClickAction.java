/*
 * Turns a login tap into background work: each invoke starts a LoginSubmitJob for the held
 * activity on the IO dispatcher in a newly made main scope and returns Unit.
 */
package app.click;

import com.sylenor.xiaodong.activity.LoginActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginClickAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        // Each call hands a new LoginSubmitJob, with a null continuation, to BuildersKt.launch.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginSubmitJob(activity, null));
        return Unit.INSTANCE;
    }

    public LoginClickAction(LoginActivity loginActivity) {
        // The 0 passed up is the arity of this no-argument function.
        super(0);
        this.activity = loginActivity;
    }
}

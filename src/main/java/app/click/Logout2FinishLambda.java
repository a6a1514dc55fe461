/*
 * Wraps a Logout2Activity as a no-argument Kotlin function, so it can be passed anywhere a
 * Function0 is expected. Each invoke hands the same activity to a new LogoutCoroutine and returns
 * Unit straight away.
 */
package app.click;

import com.sylenor.xiaodong.activity.Logout2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * Action that launches LogoutCoroutine for the activity on Dispatchers.getIO() and returns at
 * once, without waiting for it.
 */
public final class Logout2FinishLambda extends Lambda implements Function0 {
    /**
     * Set once in the constructor and passed unchanged to each LogoutCoroutine that invoke
     * creates.
     */
    public final Logout2Activity activity;

    @Override 
    public final Object invoke() {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }

    public Logout2FinishLambda(Logout2Activity logout2Activity) {
        super(0);
        this.activity = logout2Activity;
    }
}

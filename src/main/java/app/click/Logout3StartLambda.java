package app.click;

import com.sylenor.xiaodong.activity.Logout3Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * Action run after the network check. It launches Logout3FinishCoroutine on
 * Dispatchers.getIO() and returns without waiting for the cancellation result.
 */
public final class Logout3StartLambda extends Lambda implements Function0 {
    public final Logout3Activity activity;

    @Override 
    public final Object invoke() {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Logout3FinishCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }

    public Logout3StartLambda(Logout3Activity logout3Activity) {
        super(0);
        this.activity = logout3Activity;
    }
}

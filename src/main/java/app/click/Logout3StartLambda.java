package app.click;

import com.sylenor.xiaodong.activity.Logout3Activity;

import basics.UnitValue;
import common.KeyboardServiceKt;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherSet;
import functions.Action;
import lambdas.FunctionBase;

/**
 * Action run after the network check. It launches Logout3FinishCoroutine on
 * DispatcherSet.dispatcher and returns without waiting for the cancellation result.
 */
public final class Logout3StartLambda extends FunctionBase implements Action {
    public final Logout3Activity activity;

    @Override 
    public final Object invoke() {
        CoroutineLauncher.launch(KeyboardServiceKt.getCoroutineScope(), DispatcherSet.dispatcher, 0, new Logout3FinishCoroutine(this.activity, null), 2);
        return UnitValue.INSTANCE;
    }

    public Logout3StartLambda(Logout3Activity logout3Activity) {
        super(0);
        this.activity = logout3Activity;
    }
}

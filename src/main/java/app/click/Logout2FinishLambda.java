package app.click;

import com.sylenor.xiaodong.activity.Logout2Activity;

import basics.UnitValue;
import common.KeyboardServiceKt;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherSet;
import functions.Action;
import lambdas.FunctionBase;

/**
 * Action that launches LogoutCoroutine for the activity on DispatcherSet.dispatcher and returns at
 * once, without waiting for it.
 */
public final class Logout2FinishLambda extends FunctionBase implements Action {
    public final Logout2Activity activity;

    @Override 
    public final Object invoke() {
        CoroutineLauncher.launch(KeyboardServiceKt.getCoroutineScope(), DispatcherSet.dispatcher, 0, new LogoutCoroutine(this.activity, null), 2);
        return UnitValue.INSTANCE;
    }

    public Logout2FinishLambda(Logout2Activity logout2Activity) {
        super(0);
        this.activity = logout2Activity;
    }
}

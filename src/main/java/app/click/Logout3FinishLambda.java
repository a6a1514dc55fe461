package app.click;

import com.sylenor.xiaodong.activity.Logout3Activity;

import basics.UnitValue;
import functions.Action;
import lambdas.FunctionBase;

/**
 * Action that finishes the Logout3 activity. It is handed to the dialog shown after a successful
 * cancellation.
 */
public final class Logout3FinishLambda extends FunctionBase implements Action {
    public final Logout3Activity activity;

    @Override 
    public final Object invoke() {
        activity.finish();
        return UnitValue.INSTANCE;
    }

    public Logout3FinishLambda(Logout3Activity logout3Activity) {
        super(0);
        this.activity = logout3Activity;
    }
}

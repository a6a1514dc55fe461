package app.click;

import basics.UnitValue;
import functions.Action;
import lambdas.FunctionBase;

/**
 * Action that does nothing and holds no state, so the one shared instance can be reused anywhere.
 */
public final class NoOpLambda extends FunctionBase implements Action {
    public static final NoOpLambda instance;

    static {
        instance = new NoOpLambda();
    }

    public NoOpLambda() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}

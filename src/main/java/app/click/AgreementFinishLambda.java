package app.click;

import com.sylenor.xiaodong.activity.AgreementActivity;

import basics.UnitValue;
import functions.Action;
import lambdas.FunctionBase;

/**
 * Action that finishes the agreement activity and returns UnitValue. It holds a reference to the
 * activity.
 */
public final class AgreementFinishLambda extends FunctionBase implements Action {
    public final AgreementActivity activity;

    @Override 
    public final Object invoke() {
        activity.finish();
        return UnitValue.INSTANCE;
    }

    public AgreementFinishLambda(AgreementActivity agreementActivity) {
        super(0);
        this.activity = agreementActivity;
    }
}

package app.click;

import com.sylenor.xiaodong.activity.AgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Action that finishes the agreement activity and returns Unit. It holds a reference to the
 * activity.
 */
public final class AgreementFinishLambda extends Lambda implements Function0 {
    public final AgreementActivity activity;

    @Override 
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public AgreementFinishLambda(AgreementActivity agreementActivity) {
        super(0);
        this.activity = agreementActivity;
    }
}

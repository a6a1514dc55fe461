/*
 * Wraps a Logout3Activity as a no-argument Kotlin function; each invoke finishes that activity and
 * returns Unit.
 */
package app.click;

import com.sylenor.xiaodong.activity.Logout3Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class Logout3FinishLambda extends Lambda implements Function0 {
    public final Logout3Activity activity;

    @Override 
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public Logout3FinishLambda(Logout3Activity logout3Activity) {
        super(0);
        this.activity = logout3Activity;
    }
}

/*
 * A shared no-argument Kotlin function that does nothing and returns Unit. instance is created
 * once at class load.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda instance;

    static {
        instance = new NoOpLambda();
    }

    public NoOpLambda() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

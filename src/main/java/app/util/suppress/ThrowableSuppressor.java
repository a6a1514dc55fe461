/*
 * Attaches one throwable to another as a suppressed exception through a reflectively found
 * Throwable.addSuppressed, and also supplies a Random. SuppressMethodHolder scans Throwable's
 * public methods once, when the class is initialized, and caches addSuppressed(Throwable), or null
 * if there is none. addSuppressed calls the cached method when it exists and does nothing
 * otherwise, rethrowing any failure unchecked. createReflector returns a
 * FallbackThreadLocalRandom.
 */
package app.util.suppress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The first read of this field initializes the holder, so the method scan runs once per
        // class loader.
        Method method = SuppressMethodHolder.addSuppressedMethod;
        // When the method was not found, the call does nothing and no error is raised.
        if (method != null) {
            try {
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                // Any failure, including an InvocationTargetException, is rethrown as it is and
                // not unwrapped; sneakyThrow never returns normally, and the throw keeps the
                // method's control flow valid.
                throw sneakyThrow(thrown);
            }
        }
    }

    public Random createReflector() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException, and a
        // checked exception passes through without being declared.
        throw (T) thrown;
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method addSuppressed;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    addSuppressed = null;
                    break;
                }
                Method it = methods[i];
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method with exactly one parameter qualifies; with two parameters
                    // single is null and the comparison below fails.
                    Object single = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(single, Throwable.class)) {
                        addSuppressed = it;
                        break;
                    }
                }
                i++;
            }
            // Null when the loop reached the end of the methods without a match.
            addSuppressedMethod = addSuppressed;
            // Also scans for getSuppressed; the result is not kept.
            int i2 = 0;
            while (i2 < length && !Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                i2++;
            }
        }
    }
}

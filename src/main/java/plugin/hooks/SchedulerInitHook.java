/*
 * Fills registry field e once and returns the scheduler unchanged. The value stored is k4.n_2.d's
 * result for the system properties when that is non-null, and k4.o_2.a otherwise.
 */
package plugin.hooks;

import java.util.Objects;

public final class SchedulerInitHook implements g4.c_2<g4.a_2, g4.a_2> {

    @Override
    public g4.a_2 call(g4.a_2 scheduler) {
        k4.n_2 registry = k4.n_2.f;

        if (registry.e.get() == null) {
            Object value = k4.n_2.d(k4.o_2.class, System.getProperties());
            if (value == null) {
                // compareAndSet from null keeps whichever value was stored first if two threads
                // race here.
                registry.e.compareAndSet(null, k4.o_2.a);
            } else {
                registry.e.compareAndSet(null, (k4.o_2) value);
            }
        }

        // Fails with NullPointerException if the field is still empty after the fill attempt.
        Objects.requireNonNull(registry.e.get());

        return scheduler;
    }
}

package plugin.hooks;

import java.util.Objects;

/**
 * Throws NullPointerException if k4.n_2.f.a() returns null; otherwise returns subscriber
 * unchanged.
 */
public final class CompletableHook implements g4.c_2<e4.b_2.c_2, e4.b_2.c_2> {
    @Override
    public e4.b_2.c_2 call(e4.b_2.c_2 subscriber) {
        Objects.requireNonNull(k4.n_2.f.a());
        return subscriber;
    }
}

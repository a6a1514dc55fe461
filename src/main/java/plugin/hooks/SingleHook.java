package plugin.hooks;

import java.util.Objects;

/**
 * Throws NullPointerException if k4.n_2.f.e() returns null; otherwise returns subscriber
 * unchanged.
 */
public final class SingleHook implements g4.c_2<e4.h_2.a_2, e4.h_2.a_2> {
    @Override
    public e4.h_2.a_2 call(e4.h_2.a_2 subscriber) {
        Objects.requireNonNull(k4.n_2.f.e());
        return subscriber;
    }
}

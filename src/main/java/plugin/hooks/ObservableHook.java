package plugin.hooks;

import java.util.Objects;

/**
 * Throws NullPointerException if k4.n_2.f.c() returns null; otherwise returns subscriber
 * unchanged.
 */
public final class ObservableHook implements g4.c_2<e4.d_2.a_2, e4.d_2.a_2> {
    @Override
    public e4.d_2.a_2 call(e4.d_2.a_2 subscriber) {
        Objects.requireNonNull(k4.n_2.f.c());
        return subscriber;
    }
}

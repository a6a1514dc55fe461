package plugin.hooks;

import java.util.Objects;

/**
 * Requires k4.n_2.f.c() to be non-null, then returns the given subscriber as is.
 */
public final class ConnectableHook implements g4.d_2<e4.d_2, e4.d_2.a_2, e4.d_2.a_2> {
    @Override
    public e4.d_2.a_2 call(e4.d_2 observable, e4.d_2.a_2 subscriber) {
        Objects.requireNonNull(k4.n_2.f.c());
        return subscriber;
    }
}

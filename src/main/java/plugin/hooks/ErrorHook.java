package plugin.hooks;

import java.util.Objects;

/**
 * Throws NullPointerException when k4.n_2.f.b() returns null, which reportError then catches.
 */
public final class ErrorHook implements g4.b_2<Throwable> {
    @Override
    public void call(Throwable throwable) {
        Objects.requireNonNull(k4.n_2.f.b());
    }
}

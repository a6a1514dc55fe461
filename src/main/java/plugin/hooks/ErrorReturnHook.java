package plugin.hooks;

import java.util.Objects;

/**
 * Returns the same throwable, after requiring k4.n_2.f.c() to be non-null.
 */
public final class ErrorReturnHook implements g4.c_2<Throwable, Throwable> {
    @Override
    public Throwable call(Throwable throwable) {
        Objects.requireNonNull(k4.n_2.f.c());
        return throwable;
    }
}

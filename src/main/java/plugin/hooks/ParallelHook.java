package plugin.hooks;

import java.util.Objects;

/**
 * Returns the same parallel instance after requiring k4.n_2.f.c() to be non-null.
 */
public final class ParallelHook implements g4.c_2<e4.k_2, e4.k_2> {
    @Override
    public e4.k_2 call(e4.k_2 parallel) {
        Objects.requireNonNull(k4.n_2.f.c());
        return parallel;
    }
}

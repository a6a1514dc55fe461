package plugin.hooks;

import java.util.Objects;

import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Returns the same throwable, after requiring
 * RxJavaPlugins.getInstance().getObservableExecutionHook() to be non-null.
 */
public final class ErrorReturnHook implements Func1<Throwable, Throwable> {
    @Override
    public Throwable call(Throwable throwable) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getObservableExecutionHook());
        return throwable;
    }
}

package plugin.hooks;

import java.util.Objects;

import rx.Subscription;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Returns the same parallel instance after requiring
 * RxJavaPlugins.getInstance().getObservableExecutionHook() to be non-null.
 */
public final class ParallelHook implements Func1<Subscription, Subscription> {
    @Override
    public Subscription call(Subscription parallel) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getObservableExecutionHook());
        return parallel;
    }
}

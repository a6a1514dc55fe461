/*
 * Serves as HookRegistry's completable hook. It changes nothing about the OnSubscribe and only
 * fails fast when RxJava's completable execution hook is absent.
 */
package plugin.hooks;

import java.util.Objects;

import rx.Completable;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Throws NullPointerException if RxJavaPlugins.getInstance().getCompletableExecutionHook() returns
 * null; otherwise returns subscriber unchanged.
 */
public final class CompletableHook implements Func1<Completable.OnSubscribe, Completable.OnSubscribe> {
    @Override
    public Completable.OnSubscribe call(Completable.OnSubscribe subscriber) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getCompletableExecutionHook());
        return subscriber;
    }
}

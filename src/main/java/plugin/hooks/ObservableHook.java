/*
 * Used as HookRegistry's observable hook. It passes each OnSubscribe through unchanged, failing
 * only if RxJava's observable execution hook is null.
 */
package plugin.hooks;

import java.util.Objects;

import rx.Observable;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Throws NullPointerException if RxJavaPlugins.getInstance().getObservableExecutionHook() returns
 * null; otherwise returns subscriber unchanged.
 */
public final class ObservableHook implements Func1<Observable.OnSubscribe, Observable.OnSubscribe> {
    @Override
    public Observable.OnSubscribe call(Observable.OnSubscribe subscriber) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getObservableExecutionHook());
        return subscriber;
    }
}

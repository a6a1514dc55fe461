package plugin.hooks;

import java.util.Objects;

import rx.Observable;
import rx.functions.Func2;
import rx.plugins.RxJavaPlugins;

/**
 * Requires RxJavaPlugins.getInstance().getObservableExecutionHook() to be non-null, then returns
 * the given subscriber as is.
 */
public final class ConnectableHook implements Func2<Observable, Observable.OnSubscribe, Observable.OnSubscribe> {
    @Override
    public Observable.OnSubscribe call(Observable observable, Observable.OnSubscribe subscriber) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getObservableExecutionHook());
        return subscriber;
    }
}

/*
 * Acts as HookRegistry's single hook: each Single's OnSubscribe passes through unchanged once
 * RxJava's single execution hook is checked.
 */
package plugin.hooks;

import java.util.Objects;

import rx.Single;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

/**
 * Throws NullPointerException if RxJavaPlugins.getInstance().getSingleExecutionHook() returns null;
 * otherwise returns subscriber unchanged.
 */
public final class SingleHook implements Func1<Single.OnSubscribe, Single.OnSubscribe> {
    @Override
    public Single.OnSubscribe call(Single.OnSubscribe subscriber) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getSingleExecutionHook());
        return subscriber;
    }
}

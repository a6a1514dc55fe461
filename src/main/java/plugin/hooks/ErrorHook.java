package plugin.hooks;

import java.util.Objects;

import rx.functions.Action1;
import rx.plugins.RxJavaPlugins;

/**
 * Throws NullPointerException when RxJavaPlugins.getInstance().getErrorHandler() returns null,
 * which reportError then catches.
 */
public final class ErrorHook implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        Objects.requireNonNull(RxJavaPlugins.getInstance().getErrorHandler());
    }
}

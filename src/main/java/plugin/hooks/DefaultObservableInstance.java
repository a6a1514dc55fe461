/*
 * One shared observable execution hook with no overrides, so RxJava's base behaviour applies.
 */
package plugin.hooks;

import rx.plugins.RxJavaObservableExecutionHook;

public final class DefaultObservableInstance extends RxJavaObservableExecutionHook {
    public static final DefaultObservableInstance instance = new DefaultObservableInstance();
}

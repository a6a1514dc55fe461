/*
 * One shared single-execution hook with no overrides, keeping RxJava's base behaviour.
 */
package plugin.hooks;

import rx.plugins.RxJavaSingleExecutionHook;

public final class DefaultSchedulerInstance extends RxJavaSingleExecutionHook {
    public static final DefaultSchedulerInstance instance = new DefaultSchedulerInstance();
}

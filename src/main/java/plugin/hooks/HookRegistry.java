/*
 * Keeps the hook instances in volatile static fields, so a replacement stored by one thread is
 * seen by all others. It also routes errors. reportError gives an error to errorHook first. If
 * that field is null or the hook throws, the error goes to the current thread's uncaught-exception
 * handler.
 */
package plugin.hooks;

import rx.functions.Action1;

public final class HookRegistry {
    public static volatile ErrorHook errorHook = new ErrorHook();

    public static volatile ConnectableHook connectableHook = new ConnectableHook();

    public static volatile ParallelHook parallelHook = new ParallelHook();

    public static volatile SchedulerInitHook schedulerHook = new SchedulerInitHook();

    public static volatile ErrorReturnHook errorReturnHook = new ErrorReturnHook();

    public static volatile ObservableHook observableHook = new ObservableHook();

    public static volatile SingleHook singleHook = new SingleHook();

    public static volatile CompletableHook completableHook = new CompletableHook();

    public static void reportError(Throwable error) {
        // Reads the volatile field once, so a null stored between the check and the call cannot be
        // called.
        Action1<? super Throwable> handler = errorHook;
        if (handler != null) {
            try {
                handler.call(error);
                // A hook that returns normally counts as handled, and nothing more is done.
                return;
            } catch (Throwable ignored) {
                System.err.println("The onError handler threw an Exception. It shouldn't. => " + ignored.getMessage());
                ignored.printStackTrace();
                Thread thread = Thread.currentThread();
                // The hook's own failure is reported first; control then falls through, so the
                // original error is reported too.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ignored);
            }
        }

        Thread thread = Thread.currentThread();
        // Reached when errorHook is null or has thrown.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}

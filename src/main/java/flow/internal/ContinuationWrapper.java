/*
 * Wraps a continuation so that it reports a different CoroutineContext while still resuming the
 * original: getContext returns the supplied context and resumeWith forwards to the delegate. The
 * stack-frame methods let a frame walk pass this wrapper and reach the delegate's frame.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override  // kotlin.coroutines.jvm.internal.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        // The delegate is exposed as the next frame only when it is itself a stack frame;
        // otherwise the walk stops here.
        return delegate instanceof CoroutineStackFrame ? ((CoroutineStackFrame)delegate) : null;
    }

    @Override  // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override  // kotlin.coroutines.jvm.internal.CoroutineStackFrame
    public final StackTraceElement getStackTraceElement() {
        // The wrapper adds no trace element of its own.
        return null;
    }

    @Override  // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}

// namespace: flow.internal

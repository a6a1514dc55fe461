/*
 * A shared integer flow with replay 1 that starts at a given value; adjustBy emits the latest
 * value plus a delta, so it acts as a counter.
 */
package flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import support.NullChecks;

public final class DropOldestBuffer extends SharedFlowImpl<Integer> implements MutableSharedFlow<Integer> {
    public DropOldestBuffer(int initialValue) {
        // Replay 1, unbounded extra capacity and DROP_OLDEST, so the latest value is always
        // replayed.
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        this.tryEmit(initialValue);
    }

    public final boolean adjustBy(int delta) {
        boolean emitted;
        // Holding the lock across the read and the emit stops two adjustBy calls from both adding
        // to the same old value.
        synchronized(this) {
            // The index reduces to head + bufferSize - 1, masked by length - 1, which wraps
            // correctly only for a power-of-two length; for example, head 6, size 3 and length 8
            // give 8 & 7 = 0.
            Object[] buffer = this.buffer;
            NullChecks.checkNotNull(buffer);
            // Last replayed value in the ring buffer, plus the delta
            emitted = this.tryEmit(((Number)buffer[(int)(this.replayIndex + (int)(this.getHead() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
        return emitted;
    }
}

// namespace: flow.internal

/*
 * Bridges a flow collector onto a SendChannel: each emitted value is sent to the channel, and the
 * emitter suspends whenever send suspends.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowCollector<T> implements FlowCollector<T> {
    public final SendChannel<T> channel;

    public ChannelFlowCollector(SendChannel<? super T> channel) {
        this.channel = (SendChannel<T>) channel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object sendResult = this.channel.send(value, continuation);
        // Passing COROUTINE_SUSPENDED back makes the caller suspend; any other result means send
        // has finished, so Unit is returned.
        return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
    }
}

// namespace: flow.internal

package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Shrunk name of callbackFlow { }'s flow (built with the given context, capacity and overflow);
 * b(value) is MutableStateFlow(value).
 */
public final class c_2<T> implements h_2<T> {
    public final Flow<T> a;

    public c_2(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // flowOn moves the callbackFlow block onto context, and buffer then sets the capacity and
        // overflow policy of its channel.
        this.a = FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(block), context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }

    /**
     * Unlike the constructor, this makes a state flow whose first value is value.
     */
    public static <T> p1_2<T> b(T value) {
        return new p1_2<>(value);
    }
}

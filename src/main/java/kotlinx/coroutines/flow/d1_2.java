/*
 * Wraps a library MutableSharedFlow so callers can hold it as the project's h_2 flow type. Every
 * operation forwards to the wrapped flow, so emissions, the replay cache and subscribers are
 * shared with anyone else holding that flow.
 */
package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Shrunk name of MutableSharedFlow; it holds a library MutableSharedFlow and forwards to it. */
public class d1_2<T> implements MutableSharedFlow<T>, h_2<T> {
    /**
     * Set once in the constructor; the wrapper keeps no state of its own.
     */
    public final MutableSharedFlow<T> a;

    public d1_2(MutableSharedFlow<T> flow) {
        this.a = flow;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The suspension passes through unchanged: the returned value may be the suspend marker,
        // which the caller's continuation then handles.
        return a.emit((T) value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return a.tryEmit(value);
    }

    /** tryEmit, under its short name. */
    public boolean e(T value) {
        // Same result as tryEmit: false when the buffer is full and the flow is set to suspend on
        // overflow.
        return a.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return a.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        a.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return a.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}

/*
 * Creates a library MutableStateFlow from the initial value and forwards every read, write and
 * collection to it, so it behaves as that flow while being typed as n1_2. l and k repeat setValue
 * and compareAndSet for callers that use those names.
 */
package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Shrunk name of the MutableStateFlow implementation (MutableStateFlow(value)); it holds a
 * library MutableStateFlow and forwards to it. l is setValue, k compareAndSet.
 */
public class p1_2<T> implements MutableStateFlow<T>, n1_2<T> {
    /**
     * The only state; the value, the subscribers and the conflation of equal values all live in
     * the wrapped flow.
     */
    public final MutableStateFlow<T> a;

    public p1_2(T value) {
        this.a = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public void setValue(T value) {
        a.setValue(value);
    }

    /**
     * Setting a value equal to the current one emits nothing to collectors, since a state flow
     * skips values that are equal to the current one.
     */
    public void l(T value) {
        a.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return a.compareAndSet(expect, update);
    }

    /**
     * Example: with value 3, k(3, 4) sets 4 and returns true, while k(5, 6) returns false and
     * leaves 3; values are compared with equals.
     */
    public boolean k(T expect, T update) {
        return a.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return a.emit((T) value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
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

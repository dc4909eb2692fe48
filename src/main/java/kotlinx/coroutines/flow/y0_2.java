package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Shrunk name of the read-only StateFlow view (asStateFlow()) over a state flow. */
public class y0_2<T> implements n1_2<T> {
    public final StateFlow<T> a;

    public y0_2(StateFlow<T> flow) {
        // Read-only to its holders; the owner of the wrapped flow can still set its value.
        this.a = flow;
    }

    @Override
    public T getValue() {
        // Always the wrapped flow's current value, never one copied at construction.
        return a.getValue();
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

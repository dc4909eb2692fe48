package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Shrunk name of the read-only SharedFlow view (asSharedFlow()) over a shared flow. */
public class x0_2<T> implements SharedFlow<T>, h_2<T> {
    // collect below is declared raw so that it overrides both Flow.collect and SharedFlow.collect.
    public final SharedFlow<T> a;

    public x0_2(SharedFlow<T> flow) {
        this.a = flow;
    }

    /** Emits when the wrapped flow is mutable. */
    public boolean tryEmit(T value) {
        // The cast throws ClassCastException when the wrapped flow is a SharedFlow that is not
        // mutable.
        return ((MutableSharedFlow<T>) a).tryEmit(value);
    }

    @Override
    public List<T> getReplayCache() {
        // The values a new collector receives first.
        return a.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}

/*
 * Flow that collects its upstream through a FlowValueMapper wrapped around the downstream
 * collector, with the mapper's mode chosen from index.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import flows.FlowValueMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow upstream;

    public IndexedFlowCollector(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (index) {
            case 0:
                // Index 0 uses mode 28 rather than 0.
                result = upstream.collect(new FlowValueMapper(collector, 28), continuation);
                break;
            default:
                // Indices 1..28 are passed through; any other index collects with 29.
                result = upstream.collect(new FlowValueMapper(collector, index >= 1 && index <= 28 ? index : 29), continuation);
                break;
        }
        // Only the suspension marker is passed through; any other result from the upstream is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

/*
 * Builds the combined flow from two flows once and forwards collect to it. Each collection feeds
 * the latest values of both flows to transform, and nothing is emitted until each flow has emitted
 * at least once.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Shrunk name of combine(flow, flow2, transform). */
public final class v0_2<R> implements h_2<R> {
    public final Flow<R> a;

    public v0_2(Flow first, Flow second, Function3 transform) {
        this.a = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}

/*
 * Builds a cold flow from a suspending block and exposes it as h_2; collect only forwards, so the
 * block runs anew for each collector.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shrunk name of the flow { } builder's flow. */
public final class l_2<T> implements h_2<T> {
    public final Flow<T> a;

    public l_2(Function2 block) {
        this.a = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}

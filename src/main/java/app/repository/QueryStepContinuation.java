/*
 * Holds the suspended state of FlowSwitchCollector.emit: label is the step it reached, and result
 * is the value delivered when emission resumes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.FlowSwitchCollector;

public final class QueryStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSwitchCollector collector;

    public QueryStepContinuation(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry in label's sign bit while keeping the step index in the lower bits,
        // then calls emit again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Resume point for FlowSwitchCollector.emit: invokeSuspend keeps the incoming value in result,
 * sets the sign bit of label, and calls emit again with null and this continuation.
 */
package app.repository;

import app.flow2.FlowSwitchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSwitchCollector owner;

    public RequestResume(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

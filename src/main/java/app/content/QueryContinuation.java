/*
 * Suspension state object for FlowSwitchCollector.collect, holding the last resumed value and a
 * label.
 */
package app.content;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.flow2.FlowSwitchCollector;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSwitchCollector this$0;

    public QueryContinuation(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

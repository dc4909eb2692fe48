/*
 * Suspension state object for OperatorChecksApi.readCount, holding the last resumed value and a
 * label.
 */
package app.data.source;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ReadCountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OperatorChecksApi this$0;

    public ReadCountContinuation(OperatorChecksApi operatorChecksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = operatorChecksApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCount(null, 0, this);
    }
}

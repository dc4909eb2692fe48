/*
 * Suspension state object for OperatorChecksApi.refresh, holding the last resumed value and a
 * label.
 */
package app.data.source;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorChecksApi this$0;

    public RefreshContinuation(OperatorChecksApi operatorChecksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = operatorChecksApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, this);
    }
}

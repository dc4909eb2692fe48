/*
 * Continuation bound to a CaseStateMapper that stores each resumed value and calls the mapper's
 * emit again with itself, passing null as the first argument.
 */
package app.jobs;

import app.casedata.CaseStateMapper;
import app.coroutines.context.Continuation;
import app.functional.ContinuationImpl;

public final class DelegatingContinuationC extends ContinuationImpl {
    public DelegatingContinuationC(CaseStateMapper caseStateMapper, Continuation continuation) {
        super(continuation);
        this.owner = caseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final CaseStateMapper owner;
    public Object result;
    public int label;
}

/*
 * Paused state for a suspending CaseStateMapper.emit; resuming stores the incoming value in result
 * and calls emit again with this object.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterLoadContinuationA extends ContinuationImpl {
    public Object result;
    public final CaseStateMapper repository;
    public int label;

    public FilterLoadContinuationA(CaseStateMapper repository2, Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}

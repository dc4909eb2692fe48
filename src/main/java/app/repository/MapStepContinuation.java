/*
 * Suspension state for CaseListFilterMapper.emit: label holds the step reached, and result holds
 * the value it resumes with.
 */
package app.repository;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class MapStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseListFilterMapper mapper;

    public MapStepContinuation(CaseListFilterMapper caseListFilterMapper, Continuation continuation) {
        super(continuation);
        this.mapper = caseListFilterMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit as the resume mark without changing the step, then hands this
        // object back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}

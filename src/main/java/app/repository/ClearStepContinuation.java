/*
 * Suspension state for CaseStateMapper.emit: label is the step reached, and result is the value
 * that emission resumes with.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class ClearStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStateMapper mapper;

    public ClearStepContinuation(CaseStateMapper caseStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = caseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Puts the resume mark in label's sign bit and leaves the step number in the low bits
        // before calling emit again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}

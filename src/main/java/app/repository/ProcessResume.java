/*
 * Resume point for CaseListFilterMapper.emit: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls emit again with null and this continuation.
 */
package app.repository;

import nh.Continuation;
import ph.ContinuationImpl;

public final class ProcessResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseListFilterMapper owner;

    public ProcessResume(CaseListFilterMapper caseListFilterMapper, Continuation continuation) {
        super(continuation);
        this.owner = caseListFilterMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Resume point for CaseStateMapper.emit: invokeSuspend keeps the incoming value in result, ORs
 * Integer.MIN_VALUE into label, and calls emit with null and itself.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import nh.Continuation;
import ph.ContinuationImpl;

public final class CancelResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStateMapper owner;

    public CancelResume(CaseStateMapper caseStateMapper, Continuation continuation) {
        super(continuation);
        this.owner = caseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

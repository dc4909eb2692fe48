/*
 * Resume point for CaseStateMapper.emit: invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls emit again with null and this object.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import nh.Continuation;
import ph.ContinuationImpl;

public final class AwaitResultResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStateMapper owner;

    public AwaitResultResume(CaseStateMapper caseStateMapper, Continuation continuation) {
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

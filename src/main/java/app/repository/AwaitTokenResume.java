/*
 * Resume point for CaseStateMapper.emit: the value handed to invokeSuspend goes into result, label
 * gains its sign bit, and emit runs again with null and this object.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import nh.Continuation;
import ph.ContinuationImpl;

public final class AwaitTokenResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStateMapper owner;

    public AwaitTokenResume(CaseStateMapper caseStateMapper, Continuation continuation) {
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

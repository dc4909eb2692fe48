/*
 * On resume, stores the value in result and ORs Integer.MIN_VALUE into state so its low bits
 * survive. It then re-enters mapper.emit with a null value and this object, so emit can read both
 * fields.
 */
package app.jobs;

import app.casedata.CaseStateMapper;
import nh.Continuation;
import ph.ContinuationImpl;

/**
 * Continuation for CaseStateMapper.emit.
 */
public final class CaseStateMapperContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final CaseStateMapper mapper;

    public CaseStateMapperContinuation(CaseStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}

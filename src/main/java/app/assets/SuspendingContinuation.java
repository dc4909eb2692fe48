/*
 * A continuation for CaseStateMapper.emit. On resumption it saves the result, sets the top bit of
 * label (the usual marker of a resumed call) and re-enters emit with itself.
 */
package app.assets;

import app.casedata.CaseStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public final CaseStateMapper mapper;

    public SuspendingContinuation(CaseStateMapper caseStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = caseStateMapper;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}

/*
 * Holds the paused state of a CaseStateMapper.emit call and re-enters emit with itself once the
 * awaited value arrives in result.
 */
package app.repository;

import app.casedata.CaseStateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterLoadContinuationC extends ContinuationImpl {
    public Object result;
    public final CaseStateMapper repository;
    public int size;

    public FilterLoadContinuationC(CaseStateMapper caseStateMapper, Continuation continuation) {
        super(continuation);
        this.repository = caseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption by setting the sign bit of size.
        this.size |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}

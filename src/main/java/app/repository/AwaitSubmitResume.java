/*
 * Resume point for FilterValueMapper.emit: invokeSuspend saves the value it receives, sets bit 31
 * of label, and re-enters emit with null and this continuation.
 */
package app.repository;

import nh.Continuation;
import ph.ContinuationImpl;

public final class AwaitSubmitResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterValueMapper owner;

    public AwaitSubmitResume(FilterValueMapper filterValueMapper, Continuation continuation) {
        super(continuation);
        this.owner = filterValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

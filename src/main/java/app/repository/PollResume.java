/*
 * Resume point for FilterValueMapper.emit: invokeSuspend keeps the resumed value, ORs
 * Integer.MIN_VALUE into label, and calls emit with null and this object.
 */
package app.repository;

import nh.Continuation;
import ph.ContinuationImpl;

public final class PollResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterValueMapper owner;

    public PollResume(FilterValueMapper filterValueMapper, Continuation continuation) {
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

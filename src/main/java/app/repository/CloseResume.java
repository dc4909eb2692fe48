/*
 * Resume point for ProductGroupRepository.execute: invokeSuspend stores the incoming value, sets
 * the sign bit of label, and calls execute again, passing this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductGroupRepository owner;

    public CloseResume(ProductGroupRepository productGroupRepository, Continuation continuation) {
        super(continuation);
        this.owner = productGroupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

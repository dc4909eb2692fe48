/*
 * Suspension state for UserRepositoryImpl.load: label records the step reached, and result takes
 * the value delivered on resume.
 */
package app.repository;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class ValueStepContinuation extends ContinuationImpl {
    /**
     * Holds one value across a suspension for the resumed call.
     */
    public Object saved;
    public Object result;
    public int label;
    public final UserRepositoryImpl repository;

    public ValueStepContinuation(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the re-entry in label's sign bit, then calls load again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}

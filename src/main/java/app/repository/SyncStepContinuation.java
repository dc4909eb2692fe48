/*
 * Keeps the paused state of UserRepositoryImpl.execute: label holds the step reached, and result
 * holds the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    /**
     * Holds the repository across a suspension for the resumed call.
     */
    public UserRepositoryImpl savedRepository;
    public Object result;
    public int label;
    public final UserRepositoryImpl repository;

    public SyncStepContinuation(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry in label's sign bit, keeping the step below it, then calls execute
        // again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(this);
    }
}

/*
 * Saves the progress of a suspended AuthStateMachine.handle call; when the coroutine resumes,
 * invokeSuspend stores the delivered value in result and calls handle again with this same object.
 */
package auth.webauth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuationState extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public AuthStateMachine stepResult;
    public final AuthStateMachine continuationArg;

    public AuthContinuationState(AuthStateMachine authStateMachine, Continuation continuation) {
        super(continuation);
        continuationArg = authStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object entity) {
        result = entity;
        // Sets the top bit of resumeState before re-entry and leaves its lower bits unchanged.
        resumeState |= Integer.MIN_VALUE;
        return continuationArg.handle(this);
    }
}

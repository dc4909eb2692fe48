/*
 * Saves the progress of a suspended AuthFlow.signIn call. On resumption invokeSuspend keeps the
 * delivered value in continuationArg and calls signIn again with null arguments and this object as
 * its continuation.
 */
package auth.webauth;

import flows.SignInStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuationState extends ContinuationImpl {

    public SignInStep stepState;
    public Object continuationArg;
    public AuthFlow signInStep;
    public int resumeState;
    public final AuthFlow authFlow;

    public SignInContinuationState(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.authFlow = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object entity) {
        this.continuationArg = entity;
        // Sets the top bit of resumeState before re-entry and leaves its lower bits unchanged.
        resumeState |= Integer.MIN_VALUE;
        return authFlow.signIn(null, null, null, null, this);
    }
}

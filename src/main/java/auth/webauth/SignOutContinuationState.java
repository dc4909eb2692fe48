/*
 * Saves the progress of a suspended AuthFlow.signOut call. On resumption invokeSuspend keeps the
 * delivered value in continuationArg and calls signOut again with null arguments and this object
 * as its continuation.
 */
package auth.webauth;

import flows.SignOutStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuationState extends ContinuationImpl {
    public SignOutStep stepState;
    public Object continuationArg;
    public AuthFlow signOutStep;
    public int resumeState;
    public final AuthFlow authFlow;

    public SignOutContinuationState(AuthFlow authFlow, Continuation continuation) {
        super(continuation);
        this.authFlow = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object entity) {
        this.continuationArg = entity;
        // Sets the top bit of resumeState before re-entry and leaves its lower bits unchanged.
        resumeState |= Integer.MIN_VALUE;
        return authFlow.signOut(null, null, null, this);
    }
}

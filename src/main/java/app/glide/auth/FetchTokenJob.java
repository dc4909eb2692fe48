package app.glide.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the signed-in user's access token for an image request (BearerTokenProvider runs it
 * blocking); null when signed out.
 */
public final class FetchTokenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorizedHostLoader owner;
    public int label;

    public FetchTokenJob(AuthorizedHostLoader owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchTokenJob(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh job through create, so it always starts at label 0.
        return ((FetchTokenJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run, and label 1 the resume after loadCredentialData suspended. Any
        // other label throws.
        switch (this.label) {
            case 0:
                // A failed result passed in is rethrown here instead of being used.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Either the token or COROUTINE_SUSPENDED, in which case the result arrives in case 1.
                return this.owner.auth.loadCredentialData(this);
            case 1:
                ResultKt.throwOnFailure(result);
                // The resumed value is returned as is, which may be null.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.push;

import app.coroutines.context.Continuation;
import app.coroutines.context.ContinuationOwner;

/**
 * Starts DeregisterPushTokenLambda in the repository's scope, passing along the continuation given
 * at construction, and returns before it runs.
 */
public final class TokenUploadCallback implements TokenCallback
{
    public final PushRepository repository;
    public final Continuation continuation;

    public TokenUploadCallback(PushRepository repository, ContinuationOwner continuationOwner)
    {
        this.repository = repository;
        this.continuation = continuationOwner;
    }

    @Override
    public final void onToken(String token)
    {
        PushRepository repository = this.repository;

        com.bumptech.glide.d_2.a0(
            repository.scope,
            null,
            null,
            new DeregisterPushTokenLambda(token, repository, continuation, null),
            3
        );
    }
}

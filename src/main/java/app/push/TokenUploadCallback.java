/*
 * Launches a DeregisterPushTokenLambda for the received token on the repository's scope, passing
 * along the continuation this callback was constructed with.
 */
package app.push;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TokenUploadCallback implements TokenCallback
{
    public final PushRepository repository;
    public final Continuation<Unit> continuation;

    public TokenUploadCallback(PushRepository repository, Continuation<Unit> continuationOwner)
    {
        this.repository = repository;
        this.continuation = continuationOwner;
    }

    @Override
    public final void onToken(String token)
    {
        PushRepository repository = this.repository;

        // onToken returns at once; the continuation is handed on unchanged.
        PushRepository.launch(repository.scope, new DeregisterPushTokenLambda(token, repository, continuation));
    }
}

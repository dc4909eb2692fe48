/*
 * Turns a freshly fetched token into a RegisterPushTokenLambda launched on the repository's scope,
 * so onToken returns before that step runs.
 */
package app.push;

public final class TokenRegistrar implements TokenCallback
{
    public final PushRepository repository;

    public TokenRegistrar(PushRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public final void onToken(String token)
    {
        PushRepository repository = this.repository;
        // Throws NullPointerException here when repository is null, before anything is launched.
        repository.getClass();

        RegisterPushTokenLambda registerPushTokenLambda = new RegisterPushTokenLambda(repository, token);

        PushRepository.launch(repository.scope, registerPushTokenLambda);
    }
}

package app.push

import app.shared.TwoInstanceHolder
import app.credentials.CredentialRepository

/**
 * Collects the credential state flow with a listener bound to
 * [repository].
 */
class CollectStateLambda(
	val repository: PushRepository,
) : PushStep
{
	/**
	 * Suspends while the flow is collected; the listener receives each emitted state.
	 */
	override suspend operator fun invoke()
	{
		(repository.auth as CredentialRepository).authState
			.collect { state ->
				// A signed-in user's device registers its push token.
				if (state == TwoInstanceHolder.first) PushRepository.fetchFirebaseToken(TokenRegistrar(repository))
			}
	}
}

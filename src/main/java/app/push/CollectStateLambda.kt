package app.push

import androidx.compose.ui.platform.w2_2
import app.credentials.CredentialRepository
import app.flow.toFlow

/**
 * Collects the credential state flow with a listener bound to
 * [repository].
 */
class CollectStateLambda(
	val repository: PushRepository,
)
{
	/**
	 * Suspends while the flow is collected; the listener receives each emitted state.
	 */
	suspend operator fun invoke()
	{
		(repository.credentials as CredentialRepository).authStateFlow.toFlow()
			.collect(w2_2(5, repository))
	}
}

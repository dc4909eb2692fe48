package app.repository

import app.shared.TwoInstanceHolder
import kotlinx.coroutines.CoroutineScope

/** Fetches the signed-in user from the API into the database each time someone signs in. */
class UserSyncJob(private val repository: UserRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect on a StateFlow never ends, so this runs until its scope is cancelled.
        repository.auth.authState.collect { state ->
            if (state === TwoInstanceHolder.first) {
                repository.fetchCurrentUser()
            }
        }
    }
}

/*
 * Suspending function object that ignores its scope and collects the user repository's session
 * status flow into a SuccessCollector, suspending for as long as that flow keeps emitting.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

class FlowStarter(
    private val repository: AssetRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The user repository must be a UserRepositoryImpl, or the cast throws.
        val repo = (repository.userRepo as UserRepositoryImpl)

        repo.sessionStatusFlow.collect(SuccessCollector(repository))
    }
}

package app.repository

import kotlinx.coroutines.flow.collect

/**
 * Collects the current user flow of the owner's user repository and notifies the owner's
 * listeners on every emission.
 */
class AssetStateCollector internal constructor(private val owner: NotificationRepository) {
    /**
     * Suspends for as long as the user flow keeps emitting; each emission triggers one listener
     * notification, whatever the emitted value.
     */
    suspend fun collect() {
        (owner.userRepo as UserRepositoryImpl).currentUserFlow.collect { _ ->
            owner.notifyListeners()
        }
    }
}

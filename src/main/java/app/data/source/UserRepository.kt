package app.data.source

import api.ApiResult
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user: fetched from the API into the database, read back, cleared by [execute]. */
interface UserRepository : ClearableRepository {
    val currentUserFlow: StateFlow<Any?>

    /** Whether a user is signed in (app.repository.SessionStatus), from the auth state and [currentUserFlow]. */
    val sessionStatusFlow: StateFlow<Any?>

    /**
     * The outcome comes back as an ApiResult rather than as the user itself.
     */
    suspend fun fetchCurrentUser(): ApiResult<*>

    suspend fun queryCurrentUser(): Any?
}

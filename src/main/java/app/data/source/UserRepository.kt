package app.data.source

import api.ApiResult
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user: fetched from the API into the database, read back, cleared by [execute]. */
interface UserRepository : ClearableRepository {
    val currentUserFlow: StateFlow<Any?>

    suspend fun fetchCurrentUser(): ApiResult<*>

    suspend fun queryCurrentUser(): Any?
}

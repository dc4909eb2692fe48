/*
 * Keeps the signed-in user's record and session state in step with the local Room database and the
 * API. currentUserFlow watches the currentUser table and re-reads it whenever the auth state
 * changes, and sessionStatusFlow derives one status from both. Both flows start eagerly in the
 * given scope. fetchCurrentUser loads the user from the API and stores it in one transaction,
 * which the watching flows then pick up, while queryCurrentUser reads the stored row once. Several
 * members cast the injected API client and DAO to their concrete implementations to reach the call
 * config and the database.
 */
package app.repository

import android.os.CancellationSignal
import api.ApiCallWrapper
import api.ApiClient
import api.ApiResult
import app.assets.CurrentUserDao
import app.assets.CurrentUserDaoImpl
import app.assets.CurrentUserQuery
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.assets.LocationDao
import app.assets.ServiceCall
import app.data.source.UserRepository
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.di.base.Logger2.logError
import app.shared.AuthManager
import app.shared.TwoInstanceHolder
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.authentication.UserPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import s4.p0_2 as SqlQuery
import tasks.DaoTask

class UserRepositoryImpl(
    val api: ApiClient,
    val userDao: CurrentUserDao,
    val preferencesDao: LocationDao,
    val auth: AuthManager,
    scope: CoroutineScope
) : UserRepository {

    /**
     * Room re-runs the query whenever the currentUser table changes. The combine drops the auth
     * value, but each change to it re-emits the latest user. The state holds null until the first
     * read finishes.
     */
    override val currentUserFlow = combine(
        auth.authState,
        CoroutinesRoom.createFlow(
            (userDao as CurrentUserDaoImpl).database,
            false,
            arrayOf("currentUser"),
            CurrentUserQuery(
                userDao,
                SqlQuery.b(
                    0,
                    "SELECT `currentUser`.`identity` AS `identity`, " +
                    "`currentUser`.`email` AS `email`, " +
                    "`currentUser`.`username` AS `username`, " +
                    "`currentUser`.`firstName` AS `firstName`, " +
                    "`currentUser`.`lastName` AS `lastName`, " +
                    "`currentUser`.`organisationId` AS `organisationId`, " +
                    "`currentUser`.`organisationFeatureToggles` AS `organisationFeatureToggles`, " +
                    "`currentUser`.`dealerId` AS `dealerId`, " +
                    "`currentUser`.`dealerName` AS `dealerName` " +
                    "FROM currentUser LIMIT 1"
                ),
                1
            )
        )
    ) { _, user -> user }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** The session state the status readers take: the auth state (first = signed in) with the stored user. */
    override val sessionStatusFlow = combine(auth.authState, currentUserFlow) { state, user ->
        when {
            state == null -> Idle.LOADING
            // Order matters: the signed-in check with a user must come before the plain signed-in
            // check, or every signed-in state would map to EMPTY. While currentUserFlow still
            // holds its initial null, signed-in sessions show as EMPTY.
            state == TwoInstanceHolder.first && user != null -> LoggedIn(user as CurrentUser)
            state == TwoInstanceHolder.first -> Idle.EMPTY
            else -> LoggedOut.INSTANCE
        }
    }.stateIn(scope, SharingStarted.Eagerly, Idle.LOADING)

    init {
        // This runs after both flows above are initialised, since property initialisers run in
        // declaration order, so the job gets them ready.
        scope.launch(block = UserSyncJob(this))
    }

    override suspend fun execute() {
        try {
            val dao = userDao as CurrentUserDaoImpl
            // Each task runs in its own transaction on its DAO's database. If the first task
            // throws, the second is skipped and the error is only logged.
            CoroutinesRoom.execute(dao.database, true, DaoTask(5, dao))
            CoroutinesRoom.execute(preferencesDao.database, true, DaoTask(11, preferencesDao))
        } catch (e: Exception) {
            logError("UserRepository", e)
        }
    }

    override suspend fun fetchCurrentUser(): ApiResult<*> {
        val wrapper = api as ApiCallWrapper
        val result = wrapper.fetchResult(wrapper.config.getCurrentUser())
        // The database is written only when the call succeeded with a body; the result is returned
        // either way so callers can inspect failures.
        if (result.success) {
            val body = result.body
            if (body != null) {
                val dao = userDao as CurrentUserDaoImpl
                dao.database.withTransaction(
                    @Suppress("UNCHECKED_CAST")
                    (ServiceCall(1, dao, body, preferencesDao) as suspend () -> Unit)
                )
            }
        }
        return result
    }

    /** Asks the API to delete the signed-in user's account; true when it accepted the request. */
    suspend fun checkSession(): Boolean {
        val wrapper = api as ApiCallWrapper
        return wrapper.fetchResult(wrapper.config.requestUserDeletion()).success
    }

    override suspend fun queryCurrentUser(): Any? {
        val dao = userDao as CurrentUserDaoImpl
        val query = SqlQuery.b(
            0,
            "SELECT `currentUser`.`identity` AS `identity`, " +
            "`currentUser`.`email` AS `email`, " +
            "`currentUser`.`username` AS `username`, " +
            "`currentUser`.`firstName` AS `firstName`, " +
            "`currentUser`.`lastName` AS `lastName`, " +
            "`currentUser`.`organisationId` AS `organisationId`, " +
            "`currentUser`.`organisationFeatureToggles` AS `organisationFeatureToggles`, " +
            "`currentUser`.`dealerId` AS `dealerId`, " +
            "`currentUser`.`dealerName` AS `dealerName` " +
            "FROM currentUser LIMIT 1"
        )
        // This is a one-shot read in a transaction with a fresh cancellation signal, unlike the
        // observing query in currentUserFlow.
        return CoroutinesRoom.execute(dao.database, true, CancellationSignal(), CurrentUserQuery(dao, query, 0))
    }

    /** True while the signed-in user's permissions allow [permission]. */
    fun observePermission(permission: UserPermission): Flow<Boolean> =
        userDao.observeCurrentUser().map { user ->
            (user as CurrentUserWithPermissions?)?.permissions.orEmpty().any { it.allow.orEmpty().contains(permission.permission) }
        }
}

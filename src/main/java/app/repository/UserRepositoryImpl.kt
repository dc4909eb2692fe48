package app.repository

import android.os.CancellationSignal
import api.ApiCallWrapper
import api.ApiClient
import api.ApiResult
import app.assets.CurrentUserDao
import app.assets.CurrentUserDaoImpl
import app.assets.CurrentUserQuery
import app.assets.DatabaseCalls
import app.assets.LocationDao
import app.assets.ServiceCall
import app.credentials.CredentialRepository
import app.data.source.UserRepository
import app.di.base.AssetFlowCollector
import app.di.base.logError
import app.shared.AuthManager
import com.jaldevik.jcblivelink.authentication.UserPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import query.SqlQuery
import tasks.DaoTask
import transaction.runInTransaction

class UserRepositoryImpl(
    val api: ApiClient,
    val userDao: CurrentUserDao,
    val preferencesDao: LocationDao,
    val auth: AuthManager,
    scope: CoroutineScope
) : UserRepository {

    /**
     * Each emission from either the auth state or the currentUser table re-emits the latest user,
     * so an auth change republishes the stored user even when the row is unchanged.
     */
    val currentUserFlow = combine(
        (auth as CredentialRepository).authStateFlow,
        DatabaseCalls.createFlow(
            (userDao as CurrentUserDaoImpl).database,
            false,
            arrayOf("currentUser"),
            CurrentUserQuery(
                userDao,
                SqlQuery.create(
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
        .stateIn(scope, SharingStarted.Eagerly, InitialUserState)

    init {
        // The sync job starts as soon as the repository is built and runs in the given scope.
        scope.launch(block = UserSyncJob(this))
    }

    /**
     * Both DAO tasks run in order; a failure in the first skips the second, and any exception is
     * only logged.
     */
    override suspend fun execute() {
        try {
            val dao = userDao as CurrentUserDaoImpl
            DatabaseCalls.execute(dao.database, DaoTask(5, dao))
            DatabaseCalls.execute(preferencesDao.database, DaoTask(11, preferencesDao))
        } catch (e: Exception) {
            logError("UserRepository", e)
        }
    }

    suspend fun fetchCurrentUser(): ApiResult<*> {
        val wrapper = api as ApiCallWrapper
        val result = wrapper.fetchResult(wrapper.config.getCurrentUser())
        // The local user is written only on success with a non-null body; otherwise the result is
        // returned without touching the database.
        if (result.success) {
            val body = result.body
            if (body != null) {
                val dao = userDao as CurrentUserDaoImpl
                // The user row and the preferences write happen in one transaction, so observers
                // of currentUser never see half of the update.
                runInTransaction(
                    dao.database,
                    ServiceCall(1, dao, body, preferencesDao)
                )
            }
        }
        return result
    }

    suspend fun checkSession(): Boolean {
        val wrapper = api as ApiCallWrapper
        return wrapper.fetchResult(wrapper.config.checkSession()).success
    }

    suspend fun queryCurrentUser(): Any? {
        val dao = userDao as CurrentUserDaoImpl
        val query = SqlQuery.create(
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
        // This one-shot read passes a fresh CancellationSignal, so the query cannot be cancelled
        // from outside.
        return DatabaseCalls.query(dao.database, true, CancellationSignal(), CurrentUserQuery(dao, query, 0))
    }

    fun observePermission(permission: UserPermission): AssetFlowCollector =
        AssetFlowCollector(userDao.observeCurrentUser(), 4, permission)
}

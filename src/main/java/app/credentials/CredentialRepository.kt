/*
 * Wraps AuthBootstrap behind the AuthManager contract. initialize wires the application context,
 * an OAuth client built from appId and discoveryUrl and AES256-GCM encrypted storage, then
 * publishes a first authState. verifyCredentials and syncCredentials call
 * ensureInitializedOrThrow, so they need initialize to have run; each builds a client with
 * Module.createClient and acts on the auth state AuthBootstrap returns. authState moves between
 * TwoInstanceHolder.first and second as tokens are stored or cleared.
 */
package app.credentials

import android.content.Context
import androidx.security.crypto.MasterKeys
import app.auth.AppContextProvider
import app.auth.DiscoveryConfig
import app.auth.OAuthConfig
import app.bootstrap.AuthBootstrap
import app.registry.ProviderRegistry
import app.results.CredentialResult
import app.shared.AuthManager
import app.shared.TwoInstanceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl

class CredentialRepository(
    private val context: Context,
    private val appId: String,
    private val discoveryUrl: String,
    private val accountId: String,
    private val tenant: String
) : AuthManager {

    /**
     * Holds null until initialize finishes; observers see only the read-only view below.
     */
    private val _authState: MutableStateFlow<TwoInstanceHolder?> =
        MutableStateFlow(null)
    override val authState: StateFlow<TwoInstanceHolder?> = _authState.asStateFlow()

    /**
     * JvmField makes this a plain public field; callers add callbacks that syncCredentials later
     * runs.
     */
    @JvmField
    val pendingCallbacks = mutableListOf<suspend () -> Unit>()

    override suspend fun initialize() {
        val appContext = context.applicationContext
        ProviderRegistry.contextProvider = AppContextProvider(appContext)

        val authConfig = OAuthConfig(clientId = appId)

        val discoveryConfig = DiscoveryConfig(
            authConfig = authConfig,
            discoveryEndpoint = discoveryUrl.toHttpUrl()
        )

        // The supplier always yields the same discoveryConfig, and the second lambda always
        // returns true.
        val cache = app.lazy.CachedValue({ discoveryConfig }, { true })
        val client = app.auth.OAuthTokenRepository(authConfig, cache)

        AuthBootstrap.initialize(
            clientConfig = client,
            context = context,
            encryptionSpecs = MasterKeys.AES256_GCM_SPEC
        )
        val authResult = AuthBootstrap.getApplicableAuthState()

        // A stored current token gives first; no token gives second.
        _authState.value =
            if (authResult.currentToken() == null)
                TwoInstanceHolder.second
            else
                TwoInstanceHolder.first
    }

    /**
     * Loads the credential data held by the current auth state.
     */
    override suspend fun loadCredentialData(): Any? {
        return AuthBootstrap.getApplicableAuthState().loadCredentials()
    }

    /**
     * Runs the authorization flow for the account and stores the token it returns.
     * Updates [authState] with the outcome.
     */
    override suspend fun verifyCredentials(context: Context): Any? {
        val authResult = AuthBootstrap.getApplicableAuthState()

        val clientConfig = AuthBootstrap.ensureInitializedOrThrow()

        val module = app.di.base.Module.createClient(clientConfig.tokenRepository)
        // Passes the account id, an empty list and the client id read back from the client's own
        // config.
        val result = module.authorize(context, accountId, emptyList(), module.tokenRepository.config.clientId)

        // The when is used as a value and has no else branch, so FetchEmpty and FetchSuccess must
        // cover every result.
        return when (result) {
            is app.auth.FetchEmpty -> {
                _authState.value = TwoInstanceHolder.second
                CredentialResult.VERIFY_FAILED
            }

            is app.auth.FetchSuccess -> {
                // Stores the token on the auth state fetched before authorize ran.
                authResult.updateToken(result.token)
                _authState.value = TwoInstanceHolder.first
                CredentialResult.VERIFIED
            }
        }
    }

    /**
     * Runs the pending callbacks, hands the stored refresh token to the client
     * for the tenant and then clears the stored auth state.
     */
    override suspend fun syncCredentials(context: Context): Any? {
        runCallbacks()

        val clientConfig = AuthBootstrap.ensureInitializedOrThrow()
        val module = app.di.base.Module.createClient(clientConfig.tokenRepository)

        // Grab the refresh token from the auth state
        val authResult = AuthBootstrap.getApplicableAuthState()
        // With no refresh token, this returns early: the callbacks have already run, but the
        // stored state and authState stay as they were.
        val freshAuthToken = authResult.currentToken()?.refreshToken ?: return CredentialResult.NO_REFRESH_TOKEN

        module.revoke(context, tenant, freshAuthToken)

        // Clear the stored auth state
        val updatedAuthResult = AuthBootstrap.getApplicableAuthState()
        updatedAuthResult.clear()
        _authState.value = TwoInstanceHolder.second

        return CredentialResult.SYNCED
    }

    /**
     * Executes all registered pending callbacks in order.
     */
    suspend fun runCallbacks() {
        // Callbacks run one at a time in list order, and the list is not emptied, so the same
        // callbacks run again on every sync; an exception stops the loop and skips revoke and
        // clearing.
        for (callback in pendingCallbacks) {
            callback()
        }
    }
}

package app.shared

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in state of the app's user and the sign-in, token and sign-out operations behind it.
 * [authState] holds [TwoInstanceHolder.first] when signed in, [TwoInstanceHolder.second] when
 * signed out, and null until [initialize] has read the stored token.
 */
interface AuthManager {
    /**
     * Until initialize has run, the value is null, and neither signed-in nor signed-out may be
     * assumed.
     */
    val authState: StateFlow<TwoInstanceHolder?>

    /**
     * authState stays null until this has read the stored token.
     */
    suspend fun initialize()

    /** The stored access token, or null when signed out. */
    suspend fun loadCredentialData(): Any?

    /** Runs the sign-in flow; answers a [app.results.CredentialResult]. */
    suspend fun verifyCredentials(context: Context): Any?

    /** Signs out; answers a [app.results.CredentialResult]. */
    suspend fun syncCredentials(context: Context): Any?
}

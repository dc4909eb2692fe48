package app.bootstrap

import android.content.Context
import android.content.SharedPreferences
import app.auth.OAuthTokenRepository
import tokens.Token

/**
 * Stand-in for the old Okta web sign-in package's credential bootstrap (not served): keeps the
 * signed-in user's token in the app's preferences, so a signed-in user stays signed in.
 */
object AuthBootstrap {
    private var client: OAuthTokenRepository? = null
    private var preferences: SharedPreferences? = null

    fun initialize(clientConfig: OAuthTokenRepository, context: Context, encryptionSpecs: Any) {
        client = clientConfig
        preferences = context.applicationContext.getSharedPreferences("auth_credential", Context.MODE_PRIVATE)
    }

    fun ensureInitializedOrThrow(): Client =
        Client(client ?: throw IllegalStateException("AuthBootstrap.initialize was not called"))

    fun getApplicableAuthState(): StoredCredential =
        StoredCredential(preferences ?: throw IllegalStateException("AuthBootstrap.initialize was not called"))

    class Client(val tokenRepository: OAuthTokenRepository)

    /** The stored token of the default credential. */
    class StoredCredential(private val preferences: SharedPreferences) {
        fun currentToken(): Token? {
            val access = preferences.getString("access_token", null) ?: return null
            return Token(
                access,
                preferences.getString("refresh_token", null),
                preferences.getString("id_token", null),
                "Bearer",
                preferences.getInt("expires_in", 0),
                preferences.getString("scope", null),
                preferences.getLong("issued_at", 0L),
                preferences.getString("user_id", null),
            )
        }

        /** The access token, which the API calls send as their bearer token. */
        fun loadCredentials(): String? = preferences.getString("access_token", null)

        fun updateToken(token: Token) {
            preferences.edit()
                .putString("access_token", token.accessToken)
                .putString("refresh_token", token.refreshToken)
                .putString("id_token", token.idToken)
                .putInt("expires_in", token.expiresIn)
                .putString("scope", token.scope)
                .putLong("issued_at", token.issuedAt)
                .putString("user_id", token.userId)
                .commit()
        }

        fun clear() {
            preferences.edit().clear().commit()
        }
    }
}

package app.di.base

import android.content.Context
import android.util.Base64
import app.auth.FetchEmpty
import app.auth.FetchResult
import app.auth.FetchSuccess
import app.auth.OAuthTokenRepository
import org.json.JSONObject
import tokens.Token
import java.util.UUID

/**
 * Stand-in for the old Okta web sign-in package's web authentication client (not served). The
 * real client opens the sign-in page in a browser and exchanges the redirect's code for tokens.
 * Here the sign-in is answered at once: with tokens shaped as the service issues them (the id
 * token a JWT), or, when [refuseSignIn] is set (or the system property "signin.refuse" is
 * "true"), with a refusal.
 */
class Module private constructor(val tokenRepository: OAuthTokenRepository) {

    suspend fun authorize(context: Context, redirectUrl: String, extraScopes: List<String>, clientId: String): FetchResult {
        if (refuseSignIn || System.getProperty("signin.refuse") == "true") return FetchEmpty
        val now = System.currentTimeMillis() / 1000
        val userId = System.getProperty("signin.user", "user-1")
        val claims = JSONObject()
            .put("sub", userId)
            .put("aud", clientId)
            .put("iat", now)
            .put("exp", now + 3600)
            .put("scope", (listOf("openid", "profile", "offline_access") + extraScopes).joinToString(" "))
        val header = JSONObject().put("alg", "RS256").put("kid", "stand-in").put("typ", "JWT")
        val idToken = listOf(encode(header.toString()), encode(claims.toString()), encode(UUID.randomUUID().toString()))
            .joinToString(".")
        val token = Token(
            accessToken = idToken,
            refreshToken = UUID.randomUUID().toString(),
            idToken = idToken,
            tokenType = "Bearer",
            expiresIn = 3600,
            scope = claims.getString("scope"),
            issuedAt = now,
            userId = userId,
        )
        return FetchSuccess(token)
    }

    /** Ends the browser session and revokes the refresh token: nothing to end here. */
    suspend fun revoke(context: Context, redirectUrl: String, refreshToken: String) {
    }

    private fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        /** Set by a run or a test to have the next sign-ins refused. */
        @JvmStatic
        var refuseSignIn = false

        fun createClient(tokenRepository: OAuthTokenRepository): Module = Module(tokenRepository)
    }
}

package app.auth

/** Stand-in for the old Okta web sign-in package's OIDC client (not served). */
class OAuthTokenRepository(val config: OAuthConfig, val discovery: Any) {
    /** The stand-in keeps no refresh token, so a refresh is refused. */
    suspend fun refreshToken(key: String?): Any? = ExceptionResult(IllegalStateException("no refresh token for $key"))
}

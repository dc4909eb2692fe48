package app.auth

/** Stand-in for the old Okta web sign-in package's OIDC client (not served). */
class OAuthTokenRepository(val config: OAuthConfig, val discovery: Any)

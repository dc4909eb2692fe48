package app.auth

/** Stand-in for the old Okta web sign-in package's client configuration (not served). */
class OAuthConfig(val clientId: String)

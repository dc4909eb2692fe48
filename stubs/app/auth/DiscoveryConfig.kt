package app.auth

import okhttp3.HttpUrl

/** Stand-in for the old Okta web sign-in package's discovery configuration (not served). */
class DiscoveryConfig(val authConfig: OAuthConfig, val discoveryEndpoint: HttpUrl)

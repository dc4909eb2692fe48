package app.registry

import app.auth.AppContextProvider

/** Stand-in for the old Okta web sign-in package's defaults registry (not served). */
object ProviderRegistry {
    var contextProvider: AppContextProvider? = null
}

package app.auth

import android.content.Context

/** Stand-in for the old Okta web sign-in package's application context holder (not served). */
class AppContextProvider(val context: Context)

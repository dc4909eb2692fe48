package app.auth

import tokens.Token

/** Stand-in for the old Okta web sign-in package's result of a sign-in (not served). */
sealed class FetchResult

/** The user signed in; [token] is what the sign-in service issued. */
class FetchSuccess(val token: Token) : FetchResult()

/** The sign-in was refused or abandoned. */
object FetchEmpty : FetchResult()

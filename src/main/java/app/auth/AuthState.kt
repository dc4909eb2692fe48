package app.auth

/** Where the sign-in stands, as the session status is worked out from it. */
abstract class AuthState

/** The user is signed in. */
object Authenticated : AuthState()

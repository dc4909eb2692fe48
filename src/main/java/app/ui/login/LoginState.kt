package app.ui.login

/** State of the login screen: nothing pressed yet, signing in, then the outcome. */
enum class LoginState {
    /**
     * This is the state before the first sign-in attempt. LOADING lasts until Success or Failure.
     */
    INITIAL,
    LOADING,
    Success,
    Failure,
}

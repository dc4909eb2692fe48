// Stand-ins for the old Okta web sign-in package's web authentication internals (not served):
// the sign-in flow, its state machine and the result and state types the app's copies of the
// package's continuation classes name. The sign-in itself is answered by app.di.base.Module.
package auth.webauth

import kotlin.coroutines.Continuation

/** Outcome of the browser redirect. */
abstract class AuthOutcome

/** State of the sign-in screen. */
abstract class AuthState

/** Result of starting the sign-in in the browser. */
abstract class AuthResult

/** Implemented by the package's client (named as the app's copy of it names it). */
interface CaseDetailsCollector

/** The browser sign-in's state machine: nothing is pending in the stand-in. */
class AuthStateMachine {
    suspend fun handle(): Any? = null
}

/** The browser sign-in and sign-out flows; the stand-in's sign-in is app.di.base.Module. */
class AuthFlow {
    suspend fun signIn(context: Any?, redirectUrl: Any?, extraParameters: Any?, scope: Any?): Any? = null

    suspend fun signOut(context: Any?, redirectUrl: Any?, idToken: Any?): Any? = null
}

/** Sets the view model's first state; the stand-in has no browser state to restore. */
class InitialStateBlock(private val viewModel: AuthViewModel, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}

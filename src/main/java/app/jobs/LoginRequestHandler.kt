/*
 * Verifies the credentials for a login attempt and reports the outcome in two ways. It sets a
 * LoginState on the view model's state flow, and it resumes the caller's continuation with a
 * Boolean. Success also logs an analytics event.
 */
package app.jobs

import android.content.Context
import app.results.CredentialResult
import app.ui.login.LoginState
import com.jaldevik.jcblivelink.util.`AnalyticsLogger$AnalyticsEvent` as AnalyticsEvent
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoginRequestHandler(
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val callback: Continuation<Boolean>
) {
    suspend operator fun invoke() {
        val status = viewModel.auth.verifyCredentials(context)
        // Only an exact match with the verified result counts as success.
        val success = status == CredentialResult.VERIFIED

        if (success) {
            viewModel.analytics.logEvent(AnalyticsEvent.LOGIN_SUCCESS)
            viewModel.stateFlow.value = LoginState.Success
        } else {
            viewModel.stateFlow.value = LoginState.Failure
        }

        // Resumed only after the state flow already holds the outcome.
        callback.resume(success)
    }
}

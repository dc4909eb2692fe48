/*
 * Handles a login click: sets the loading state, logs the click, runs the login request and shows
 * a toast if it fails.
 */
package app.login

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.jobs.LoginRequestHandler
import app.ui.login.LoginState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.util.`AnalyticsLogger$AnalyticsEvent` as AnalyticsEvent
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

suspend fun loginClick(viewModel: LoginViewModel, context: Context) {
    // Suspends until LoginRequestHandler resumes this continuation with true for success or false
    // for failure.
    val result = suspendCoroutine<Boolean> { continuation ->
        viewModel.stateFlow.value = LoginState.LOADING
        viewModel.analytics.logEvent(AnalyticsEvent.LOGIN_CLICKED)
        // The request runs in the view model's scope.
        viewModel.viewModelScope.launch {
            LoginRequestHandler(viewModel, context, continuation)()
        }
    }
    // Only a false result shows the error toast.
    if (!result) {
        Toast.makeText(
            context, R.string.error_log_in_something_happened, Toast.LENGTH_SHORT).show()
    }
}

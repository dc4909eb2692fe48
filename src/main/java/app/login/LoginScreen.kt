/*
 * Builds the login screen in Compose: the app's name above either a spinner or the sign-in button,
 * with an error line above the button after a failed sign-in. The screen and its button each ask
 * viewModel() for a LoginViewModel, and the button's click starts loginClick. The screen reads the
 * resulting state through readOnlyState and calls the progress, failure and signInButton lambdas
 * of LoginScreen.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.login.LoginState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * The login screen's composables, which LoginContent keeps as the fragment's composable
 * singletons: the whole screen, its sign-in button, the progress shown while signing in and the
 * message after a failed sign-in.
 */
object LoginScreen {
    @JvmField
    val content: @Composable () -> Unit = { LoginScreenContent() }

    @JvmField
    val signInButton: @Composable () -> Unit = { SignInButton() }

    @JvmField
    val progress: @Composable () -> Unit = { CircularProgressIndicator() }

    @JvmField
    val failure: @Composable () -> Unit = {
        Text(stringResource(R.string.error_log_in_something_happened), color = MaterialTheme.colorScheme.error)
    }
}

@Composable
private fun LoginScreenContent() {
    // The fragment's view model (its view tree owner is the fragment), so the click handler and the
    // screen share one state.
    val viewModel: LoginViewModel = viewModel()
    // collectAsState turns the view model's state flow into Compose state, so every new value
    // recomposes the when below with it.
    val state by viewModel.readOnlyState.collectAsState()
    MaterialTheme {
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
            // LOADING and Success both show only the spinner, so the button stays hidden from the
            // start of a sign-in onwards. Failure shows the message with the button still below it
            // so the user can try again. Any other state shows only the button.
            when (state) {
                LoginState.LOADING, LoginState.Success -> LoginScreen.progress()
                LoginState.Failure -> {
                    LoginScreen.failure()
                    LoginScreen.signInButton()
                }
                else -> LoginScreen.signInButton()
            }
        }
    }
}

@Composable
private fun SignInButton() {
    val viewModel: LoginViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The click handler itself cannot suspend, so the suspending loginClick runs in a coroutine
    // launched from the composition's remembered scope.
    Button(onClick = { scope.launch { loginClick(viewModel, context) } }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.sign_in))
    }
}

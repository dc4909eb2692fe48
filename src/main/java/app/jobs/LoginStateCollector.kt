package app.jobs

import app.repository.LoggedIn
import app.ui.login.LoginState
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Marks the login screen's state as signed in once the current user is known. */
class LoginStateCollector(private val viewModel: LoginViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than LoggedIn leaves the state unchanged, so a later signed-out value
        // does not undo a Success already shown.
        if (value is LoggedIn) {
            viewModel.stateFlow.value = LoginState.Success
        }
    }
}

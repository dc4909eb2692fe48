/*
 * Feeds each session status from the user repository to a LoginStateCollector, and suspends while
 * the flow is collected.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.LoginViewModel

class LoginStateObserver(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        viewModel.userRepo.sessionStatusFlow.collect(LoginStateCollector(viewModel))
    }
}

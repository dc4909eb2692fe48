/*
 * Runs the account deletion call in the caller's context with errorEvent set to true for its
 * duration, then sets isRequesting on success or posts a generic error message.
 */
package app.jobs

import app.event.Event
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RequestAccountDeletionSubmitter(
    private val viewModel: RequestAccountDeletionViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Submits a user's request to delete their account.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.errorEvent.value = true
        val success = withContext(scope.coroutineContext, RequestAccountDeletionCoroutine(viewModel))

        if (success) {
            viewModel.isRequesting.value = true
        } else {
            viewModel.messages.value = Event(R.string.error_generic)
        }
        // Reached only when the call returns; an exception from it propagates past this reset.
        viewModel.errorEvent.value = false
    }
}

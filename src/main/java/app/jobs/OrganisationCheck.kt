/*
 * Passes each non-null user from the user flow to onUserLoaded. On cancellation it only logs a
 * debug message, and only when the error state's flag allows it. Any other exception is logged and
 * a message saying that the organisation link couldn't be determined is set.
 */
package app.jobs

import app.logging.logDebug
import app.logging.logError
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun NoOrganisationViewModel.checkOrganisation() {
    try {
        userRepo.userFlow.filterNotNull().collect { user -> onUserLoaded(user) }
    } catch (e: CancellationException) {
        com.bumptech.glide.d_2.f?.let { errorState ->
            if (errorState.warrantJobCompletedNormally) {
                errorState.throwableForJobCompletedNormally.logDebug(
                    logTag,
                    "isCurrentUserPartOfOrganisation() coroutine cancelled"
                )
            }
        }
    } catch (e: Exception) {
        logError(logTag, e)
        dialogData.k(R.string.couldnt_determine_attached_to_organisation)
    }
}

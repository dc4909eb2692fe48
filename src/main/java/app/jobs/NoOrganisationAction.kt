package app.jobs

import android.content.Context
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The no-organisation screen's back action: signs the user out, so the app returns to sign-in.
 */
class NoOrganisationAction(
    private val viewModel: NoOrganisationViewModel,
    private val context: Context,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. Any failure of syncCredentials reaches the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.auth.syncCredentials(context)
    }
}

/**
 * The no-organisation screen's load and refresh: fetches the current user again (an organisation may have been
 * set up for it meanwhile); a failed fetch is shown as a dialog message.
 */
suspend fun fetchOrganisationUser(viewModel: NoOrganisationViewModel) {
    // Only a failed fetch posts anything. postValue lets this run off the main thread. A
    // successful fetch leaves the dialog untouched.
    if (!viewModel.userRepo.fetchCurrentUser().success) {
        viewModel.dialogData.postValue(R.string.couldnt_determine_attached_to_organisation)
    }
}

package app.jobs

import android.content.Context
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileRefresher(
    private val viewModel: ProfileViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Needs a Context so credentials can be synced against app-level state.
            viewModel.auth.syncCredentials(context)
        } finally {
            // The profile's progress bar and button follow isSaving, which the click set.
            viewModel.isSaving.postValue(false)
        }
    }
}

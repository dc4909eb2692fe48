package app.jobs

import android.content.Context
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel

class ProfileRefresher(
    private val viewModel: ProfileViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Needs a Context so credentials can be synced against app-level state.
        viewModel.auth.syncCredentials(context)
    }
}

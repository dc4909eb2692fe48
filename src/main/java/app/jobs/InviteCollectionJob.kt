package app.jobs

import android.util.Log
import app.di.base.Logger2
import com.bumptech.glide.SharedUtils
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import java.util.concurrent.CancellationException

/**
 * Collects invite notifications into the view model until the collection is cancelled or fails.
 */
class InviteCollectionJob(private val viewModel: NotificationsViewModel) {

    suspend operator fun invoke() {
        try {
            viewModel.inviteRepo.observeNotifications().collect(InviteCollector(viewModel))
        } catch (e: CancellationException) {
            // Cancellation is expected; only note it in the debug log when logging is enabled
            val logConfig = SharedUtils.logConfig
            if (logConfig?.enabled ?: false) {
                Log.d(logConfig?.prefix + viewModel.tag, "inviteCollectionJob was cancelled")
            }
        } catch (ex: Exception) {
            // Other failures are logged and swallowed, so the caller never sees them.
            Logger2.logError(viewModel.tag, ex)
        } finally {
            // Runs on every exit path, including cancellation, so the refresh indicator is always
            // cleared.
            viewModel.refreshing.value = false
        }
    }
}

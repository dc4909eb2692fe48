package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

class NotificationsStatusUpdater(
    private val viewModel: NotificationsViewModel,
    private val key: String,
    private val readStatus: Boolean
) {
    /**
     * Failures are logged only, so the read status shown may not match the server.
     */
    suspend operator fun invoke() {
        try {
            viewModel.notificationRepo.setReadStatus(key, readStatus)
        } catch (ex: Exception) {
            Logger2.logError(viewModel.tag, ex)
        }
    }
}

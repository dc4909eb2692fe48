/*
 * Sets the read status of the notification with the given key through the repository. Any
 * exception is logged instead of thrown, and no loading flag is touched.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

class NotificationsStatusUpdater(
    private val viewModel: NotificationsViewModel,
    private val key: String,
    private val readStatus: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            viewModel.notificationRepo.setReadStatus(key, readStatus)
        } catch (ex: Exception) {
            Logger2.logError(viewModel.tag, ex)
        }
    }
}

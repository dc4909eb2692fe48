/*
 * Refreshes notifications as a coroutine body. It reloads the current user, then either restarts
 * paging or relaunches loading, then refreshes the unread count. Any exception is logged, and the
 * loading flag is always cleared.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

class NotificationsRefresher(
    private val viewModel: NotificationsViewModel,
    private val undread: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            viewModel.userRepo.fetchCurrentUser()
            if (undread) {
                // Reset paging and reload the first page from scratch
                viewModel.page = 1
                viewModel.notifications.value = emptyList<Any?>()
                viewModel.loadNotifications()
            } else {
                NotificationsViewModel.relaunchNotifications(viewModel)
            }
            // Skipped when an earlier step throws.
            viewModel.notificationRepo.refreshUnreadCount()
        } catch (ex: Exception) {
            Logger2.logError(viewModel.tag, ex)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}

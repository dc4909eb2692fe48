package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

/**
 * Exceptions are logged, not rethrown; on that path isLoading is cleared as well.
 */
internal suspend fun NotificationsViewModel.markAllReadAndRefresh() {
    try {
        isLoading.value = true

        val readSuccess = notificationRepo.markAllRead()
        if (readSuccess) {
            // On success the loading flag is left for fetchAll to manage after the reset.
            fetchAll(true)
        } else {
            isLoading.value = false
        }
    } catch (e: Exception) {
        Logger2.logError(tag, e)
        isLoading.value = false
    }
}

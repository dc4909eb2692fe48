/*
 * Keeps the notification badge in step with the stored count: each distinct emission from the
 * database flow updates the observable, the count text and the panel's visibility, until the flow
 * ends or throws.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class NotificationCountCollector(private val viewModel: MainActivityViewModel) {

    suspend fun collect() {
        try {
            viewModel.notificationRepo.notificationCountDao()
                .getAllNotificationCount()
                .distinctUntilChanged()
                .collect { count ->
                    val totalNotifications = count.firstOrNull()?.notificationCount ?: 0
                    viewModel.convertToObservable(totalNotifications)
                    viewModel.numberOfNotifications.set(totalNotifications.toString())
                    viewModel.isNotificationPanelVisible.set(totalNotifications > 0)
                }
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
        }
    }
}

/*
 * Fetches only the newest page of notifications and appends it to the list the view model already
 * holds. Earlier pages are kept from the current value and are not fetched again. Cancellation and
 * other exceptions are logged the same way as in the full reload.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.entities.Notification as NotificationModel
import app.injection.ErrorLogger
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NotificationsPageLoader(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val tag = viewModel.tag
        try {
            val maxPageNumber = viewModel.page
            val notificationRepo = viewModel.notificationRepo
            // For page 3 this asks for limit 100 with offset 200. Page must be at least 1, or the
            // offset goes negative.
            val list = notificationRepo.fetchNotificationsForCurrentOrg(
                limit = 100,
                offset = (maxPageNumber - 1) * 100
            )

            // A null result leaves the current list untouched.
            if (list != null) {
                val arrayList = arrayListOf<NotificationModel>()
                @Suppress("UNCHECKED_CAST")
                arrayList.addAll(viewModel.notifications.value as List<NotificationModel>)
                arrayList.addAll(listOf(*list.toTypedArray()))
                // A fresh list is assigned instead of changing the old one in place.
                viewModel.notifications.value = arrayList
            }
        } catch (cancellationException: CancellationException) {
            com.bumptech.glide.d_2.f?.let { errorState ->
                if (errorState.enabled) {
                    app.injection.ErrorLogger.log(
                        error = errorState.tag,
                        tag = tag,
                        message = "notificationCollectionJob was cancelled"
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.log(tag, e)
        }
    }
}

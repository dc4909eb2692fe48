/*
 * Rebuilds the notifications list by fetching every page up to the view model's page count again
 * and publishing the combined result once. Cancellation is logged through ErrorLogger under the
 * enabled check below; other exceptions go to Logger2.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.entities.Notification as NotificationModel
import app.injection.ErrorLogger
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NotificationsCollector(
    private val viewModel: NotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val tag = viewModel.tag

        try {
            val list = arrayListOf<NotificationModel>()
            // With a page count of 0 or less the loop is skipped and the list is replaced by an
            // empty one.
            val maxPageNumber = viewModel.page
            val notificationRepo = viewModel.notificationRepo

            // Reloads every page loaded so far, 100 notifications per page
            for (pageNumber in 0 until maxPageNumber) {
                // For page 2 this requests limit 100 with offset 200, so each page holds at most
                // 100 notifications. A null result counts as an empty page.
                val ret = notificationRepo.fetchNotificationsForCurrentOrg(
                    limit = 100,
                    offset = pageNumber * 100,
                )?: emptyList<NotificationModel>()

                // Pages are appended in order, so the items from offset 0 come first.
                list.addAll(listOf(*ret.toTypedArray()))
            }

            // Assigned once after all pages load, so a failed fetch leaves the previous list in
            // place.
            viewModel.notifications.value = list
        } catch (ce: CancellationException) {
            com.bumptech.glide.d_2.f?.let {
                if (it.enabled) {
                    ErrorLogger.log(
                        error = it.tag,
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

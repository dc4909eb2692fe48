/*
 * One callback type serves both invite and notification list actions. invoke routes by kind,
 * casting the argument to Invite for kinds 0 and 1 and to Notification otherwise. The receiver is
 * cast per kind to the view model or, for kind 2, to the fragment.
 */
package app.notifications

import androidx.lifecycle.viewModelScope

import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

import kotlinx.coroutines.launch

import app.jobs.acceptInvite
import app.jobs.rejectInviteJob

// kind: 0 accept invite, 1 reject invite, 2 open notification,
// 3 notification long press, otherwise notification swipe
class NotificationCallbacks(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Unit {
    fun onInviteAction(invite: Invite) {
        when (kind) {
            0 -> {
                val viewModel = receiver as NotificationsViewModel
                // The pending response is recorded synchronously, before the accept coroutine
                // starts on the default dispatcher.
                viewModel.selectedFilter.value = AcceptingResponse(invite.id)
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                    viewModel.acceptInvite(invite)
                }
            }
            else -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.selectedFilter.value = RejectingResponse(invite.id)
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                    rejectInviteJob(viewModel, invite)
                }
            }
        }
    }

    fun onNotificationAction(notification: Notification) {
        when (kind) {
            3 -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.menuNotification.postValue(notification)
            }
            2 -> {
                val fragment = receiver as NotificationsFragment
                fragment.openNotification(notification)
            }
            else -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.markAsRead(notification.id, notification.isRead != true)
            }
        }
    }

    override operator fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> onInviteAction(value as Invite)
            else -> onNotificationAction(value as Notification)
        }
    }
}

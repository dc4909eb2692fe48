package app.notifications

import androidx.lifecycle.viewModelScope

import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

import kotlinx.coroutines.launch

import app.jobs.InviteAcceptJob
import app.jobs.RejectInviteJob

// kind: 0 accept invite, 1 reject invite, 2 open notification,
// 3 notification long press, otherwise notification swipe
class NotificationCallbacks(
    private val kind: Int,
    private val receiver: Any,
) {
    fun onInviteAction(invite: Invite) {
        when (kind) {
            0 -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.selectedFilter.setState(AcceptingResponse(invite.id))
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                    InviteAcceptJob(
                        viewModel = viewModel,
                        invite = invite,
                    ).run()
                }
            }
            else -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.selectedFilter.setState(RejectingResponse(invite.id))
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                    RejectInviteJob(
                        viewModel = viewModel,
                        invite = invite,
                    ).run()
                }
            }
        }
    }

    fun onNotificationAction(notification: Notification) {
        when (kind) {
            3 -> {
                val viewModel = receiver as NotificationsViewModel
                viewModel.notifications.postValue(notification)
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

    operator fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> onInviteAction(value as Invite)
            else -> onNotificationAction(value as Notification)
        }
    }
}

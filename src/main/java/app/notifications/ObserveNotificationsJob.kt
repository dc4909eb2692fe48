/*
 * Turns each emission of the view model's UI state into the adapter's row list, and keeps
 * collecting until the calling coroutine is cancelled.
 */
package app.notifications

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment
import com.jaldevik.jcblivelink.ui.notifications.`NotificationListItem$InviteItem$InviteUiState` as InviteUiState
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

class ObserveNotificationsJob(
    private val fragment: NotificationsFragment,
    private val adapter: NotificationsAdapter,
) {
    suspend fun run() {
        val vm = fragment.viewModel as NotificationsViewModel
        // The whole list is rebuilt on every emission.
        vm.uiState.collect { adapter.submitList(rows(it as NotificationListState)) }
    }

    /**
     * Invites first, then notifications, each under its header; the notifications header offers
     * "mark all as read" while any notification is unread.
     */
    private fun rows(state: NotificationListState): List<NotificationListItem> {
        // Example: two invites and three notifications with one unread give seven rows:
        // header(false), two invites, header(true), three notifications. An empty section gets no
        // header.
        val rows = ArrayList<NotificationListItem>()
        // filterIsInstance drops any element of another type.
        val invites = state.invites.filterIsInstance<Invite>()
        if (invites.isNotEmpty()) {
            rows += HeaderItem(false, R.string.notifications_invites_header)
            invites.mapTo(rows) { invite ->
                val action = state.inviteState
                // Only the invite whose id matches the pending accept or reject shows a busy
                // state; all others stay DEFAULT.
                val uiState = when {
                    action is AcceptingResponse && action.id == invite.id -> InviteUiState.ACCEPTING
                    action is RejectingResponse && action.id == invite.id -> InviteUiState.REJECTING
                    else -> InviteUiState.DEFAULT
                }
                InviteItem(invite, uiState)
            }
        }
        val notifications = state.notifications.filterIsInstance<Notification>()
        if (notifications.isNotEmpty()) {
            // isRead null counts as unread.
            rows += HeaderItem(notifications.any { it.isRead != true }, R.string.notifications_screen_title)
            notifications.mapTo(rows) { NotificationItem(it) }
        }
        return rows
    }
}

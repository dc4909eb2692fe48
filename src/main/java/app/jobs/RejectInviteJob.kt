/*
 * Collects the invite's assets flow into an InviteAcceptCollector created with 1. It logs
 * cancellation or failure instead of rethrowing, and resets the selected filter to DismissedAction
 * afterwards.
 */
package app.jobs

import app.di.base.Logger2
import app.notifications.DismissedAction
import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import java.util.concurrent.CancellationException

suspend fun rejectInviteJob(viewModel: NotificationsViewModel, invite: Invite) {
    try {
        viewModel.inviteRepo.observeAssets(invite.id).collect(
            InviteAcceptCollector(viewModel, invite, 1)
        )
    } catch (e: CancellationException) {
        Logger2.d(viewModel.tag, "Reject invite job was cancelled")
    } catch (e: Exception) {
        Logger2.logError(viewModel.tag, e)
    } finally {
        // Runs after success, cancellation and error alike.
        viewModel.selectedFilter.value = DismissedAction.INSTANCE
    }
}

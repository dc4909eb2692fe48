/*
 * Accepts an invite by collecting the repository's case flow for the invite's id into an
 * InviteAcceptCollector. After success, failure or cancellation alike, selectedFilter is reset to
 * DismissedAction.INSTANCE.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import java.util.concurrent.CancellationException
import app.notifications.DismissedAction

internal suspend fun NotificationsViewModel.acceptInvite(invite: Invite) {
    try {
        inviteRepo.observeCase(invite.id).collect(InviteAcceptCollector(this, invite, 0))
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch, because CancellationException is an
        // Exception and would otherwise be logged as an error.
        Logger2.d(tag, "Accept invite job was cancelled")
    } catch (e: Exception) {
        Logger2.logError(tag, e)
    } finally {
        selectedFilter.value = DismissedAction.INSTANCE
    }
}

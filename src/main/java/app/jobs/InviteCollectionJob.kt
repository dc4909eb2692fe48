/*
 * Observes invites for the notifications screen as a coroutine body. Each value from the
 * repository flow updates the view model. Cancellation is only debug-logged, other exceptions go
 * to Logger2, and the refreshing flag is cleared however collection ends.
 */
package app.jobs

import android.util.Log
import app.data.source.LoadResult
import app.data.source.LoadState
import app.di.base.Logger2
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InviteCollectionJob(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.inviteRepo.observeNotifications().collect { value ->
                // The invites go to the view model; a failed load also posts its message.
                val result = value as LoadResult<List<Invite>>
                if (result.data != null) viewModel.invites.value = result.data
                if (result.state == LoadState.ERROR) viewModel.errors.postValue(result.error)
            }
        } catch (e: CancellationException) {
            // Cancellation is expected; only note it in the debug log when logging is enabled
            val logConfig = d_2.f
            if (logConfig?.enabled ?: false) {
                Log.d(logConfig?.tag + viewModel.tag, "inviteCollectionJob was cancelled")
            }
        } catch (ex: Exception) {
            Logger2.logError(viewModel.tag, ex)
        } finally {
            // Runs after completion, cancellation or failure alike, so the refresh indicator is
            // always turned off.
            viewModel.isRefreshing.value = false
        }
    }
}

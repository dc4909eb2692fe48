package app.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment

import kotlinx.coroutines.launch

/** While the view is at least STARTED, the list follows the view model's state. */
class CollectOnStartedJob(
    private val fragment: NotificationsFragment,
    private val adapter: NotificationsAdapter,
) {
    suspend fun run() {
        val owner = fragment.viewLifecycleOwner
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // repeatOnLifecycle cancels this collection when the view drops below STARTED and
                // starts a fresh one when it returns.
                ObserveNotificationsJob(
                    fragment = fragment,
                    adapter = adapter,
                ).run()
            }
        }
    }
}

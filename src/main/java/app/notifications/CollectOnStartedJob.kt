package app.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment

class CollectOnStartedJob(
    private val fragment: NotificationsFragment,
    private val authResult: AuthResult,
) {
    suspend fun run() {
        val owner = fragment.viewLifecycleOwner
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            NotificationsRefreshCoroutine(
                fragment = fragment,
                authResult = authResult,
            ).run()
        }
    }
}

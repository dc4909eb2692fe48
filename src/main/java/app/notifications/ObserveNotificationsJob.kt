package app.notifications

import androidx.compose.ui.platform.w2_2

import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

class ObserveNotificationsJob(
    private val fragment: NotificationsFragment,
    private val authResult: AuthResult,
) {
    suspend fun run() {
        val vm = fragment.viewModel as NotificationsViewModel
        vm.uiState.collect(w2_2(22, authResult))
    }
}

/*
 * Wraps a view model reference as a no-argument callback that, on each call, casts it to
 * NotificationsViewModel and launches mark-all-read-and-refresh in its scope on its default
 * dispatcher.
 */
package app.notifications

import androidx.lifecycle.viewModelScope

import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel

import kotlinx.coroutines.launch

import app.jobs.markAllReadAndRefresh

import uistate.NotificationsViewModelRef

class MarkAllAsReadReference(
    private val viewModel: NotificationsViewModelRef,
) : () -> Unit {
    override operator fun invoke() {
        val receiver = viewModel as NotificationsViewModel
        receiver.viewModelScope.launch(receiver.defaultDispatcher) {
            receiver.markAllReadAndRefresh()
        }
    }
}

/*
 * On each call, emits the isDrawerOpen flag, read from stateFlow, into eventsShared.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel

class GeofenceEventPublisher(private val viewModel: GeofenceEventListViewModel) {
    suspend operator fun invoke() {
        viewModel.eventsShared.emit(viewModel.stateFlow.value.isDrawerOpen)
    }
}

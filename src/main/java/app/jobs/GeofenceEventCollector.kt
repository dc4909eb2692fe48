/*
 * On each call, emits the drawer's open flag, read from state, into eventsShared.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel

class GeofenceEventCollector(private val viewModel: GeofenceEventListViewModel) {
    suspend operator fun invoke() {
        viewModel.eventsShared.emit(viewModel.state.value.isDrawerOpen)
    }
}

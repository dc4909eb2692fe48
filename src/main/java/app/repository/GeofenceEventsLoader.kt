/*
 * Loads the first page of events for one geofence and reports progress to a flow collector: first
 * LOADING, then READY with the enriched events, or ERROR.
 */
package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import kotlinx.coroutines.flow.FlowCollector

class GeofenceEventsLoader(
    private val repository: GeofenceRepository,
    private val geofenceId: String,
    private val pageSize: Int
) {
    suspend operator fun invoke(
        flow: FlowCollector<LoadResult<List<GeofenceEvent>>>
    ) {
        flow.emit(LoadResult(LoadState.LOADING))

        // Asks for events from offset 0 up to pageSize, with no type filter and empty date bounds,
        // so later pages are never requested here.
        val responseEvents = repository.fetchGeofenceEvent(
            id = geofenceId,
            start = 0,
            limit = pageSize,
            geofenceEventTypeFilter = null,
            rangeStartDateFilter = "",
            rangeEndDateFilter = ""
        )

        // A null response is the only failure case and gets a fixed error text; otherwise the
        // events pass through enrichEvents before they are emitted.
        if (responseEvents != null) {

            flow.emit(
                LoadResult(
                    data = repository.enrichEvents(responseEvents).events,
                    state = LoadState.READY
                )
            )
        } else {
            flow.emit(
                LoadResult(
                    state = LoadState.ERROR,
                    error = "Error fetching Geofence Events"
                )
            )
        }
    }
}

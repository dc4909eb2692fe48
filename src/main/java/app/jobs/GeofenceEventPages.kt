@file:JvmName("GeofenceEventPages")

package app.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The event list's pages for one geofence: loaded again on each refresh signal of [events] and
 * each change of the applied filters, the previous load being dropped.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun eventPages(viewModel: GeofenceEventListViewModel, geofenceId: String): Flow<PagingData<EventListItem>> =
    combine(viewModel.events, viewModel.filterState) { _, filters -> filters }
        .flatMapLatest { filters ->
            viewModel.geofenceRepo.geofenceEvents(
                geofenceId,
                filters.eventFilter.eventType,
                filters.timeFilter.startDateText(),
                filters.timeFilter.endDateText(),
            )
        }
        .map { page -> page.map<_, EventListItem> { EventEntry(it) } }
        .cachedIn(viewModel.viewModelScope)

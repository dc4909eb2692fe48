package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import paging.AssetListFilters
import paging.DurationFilter

/**
 * The refresh state is REFRESHING for the whole run and ends as REST or ERROR on every path.
 */
suspend fun fleetListRefreshJob(scope: CoroutineScope, viewmodel: FleetAssetListViewModel, liveMode: Boolean) {
    viewmodel.refreshState.value = FleetListRefreshState.REFRESHING
    try {
        // Live mode uses LIVE for both filters; otherwise the list covers 1 day and status covers
        // 5 minutes.
        val duration =
                if (liveMode)
                    AssetListFilters.LIVE
                else
                    DurationFilter(1, ChronoUnit.DAYS)

        val statusDuration =
                if (liveMode)
                    AssetListFilters.LIVE
                else
                    DurationFilter(5, ChronoUnit.MINUTES)

        // All six loads start at once on background dispatchers and run concurrently.
        val deferredList = listOf(
            scope.async(Dispatcher.background()) { FleetAssetListFetch(viewmodel, statusDuration) },
            scope.async(Dispatcher.background()) { FleetAssetListLoadJob(viewmodel, statusDuration) },
            scope.async(Dispatcher.background()) { FleetAssetListRefreshJob(viewmodel, duration) },
            scope.async(Dispatcher.background()) { FleetAssetLoad(viewmodel, duration) },
            scope.async(Dispatcher.background()) { FleetAssetListRefresh(viewmodel, duration) },
            scope.async(Dispatcher.background()) { FleetAssetStatusLoad(viewmodel, duration) }
        )

        // If any load throws, awaitAll rethrows here, and the handler below reports ERROR.
        val results = deferredList.awaitAll()

        // Each job yields null on success, so any non-null entry is a failure
        if (results.filterNotNull().isNotEmpty()) {
            viewmodel.refreshState.value = FleetListRefreshState.ERROR
        } else {
            viewmodel.refreshState.value = FleetListRefreshState.REST
        }
    } catch (e: Exception) {
        // Cancellation resets the state to REST and is rethrown so the cancelled caller still
        // stops.
        when (e) {
            is CancellationException -> {
                viewmodel.refreshState.value = FleetListRefreshState.REST
                throw e
            }
        }

        error(viewmodel.tag, e)
        viewmodel.refreshState.value = FleetListRefreshState.ERROR
    }
}

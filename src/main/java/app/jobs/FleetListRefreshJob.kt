/*
 * Refreshes all fleet list data in parallel and reports progress through the view model's
 * refreshState. FleetListRefreshJob wraps the refresh as a suspend lambda taking the launching
 * scope, and fleetListRefreshJob uses that scope to start six IO-dispatched async tasks. The state
 * becomes REFRESHING first, then REST or ERROR once every task has finished.
 */
package app.jobs

import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import app.cache.RefreshInterval
import app.di.base.Logger2
import app.jobs.fetchAssetAlerts
import app.jobs.loadFuelTypes
import app.jobs.loadOems
import app.jobs.refreshProductGroups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import paging.AssetListFilter

/** The refresh the list view model launches: [fleetListRefreshJob] in the launching scope. */
class FleetListRefreshJob(
    private val viewModel: FleetAssetListViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * forceRefresh is passed on as liveMode, which replaces both refresh intervals below.
     */
    override suspend fun invoke(scope: CoroutineScope) = fleetListRefreshJob(scope, viewModel, forceRefresh)
}

suspend fun fleetListRefreshJob(scope: CoroutineScope, viewmodel: FleetAssetListViewModel, liveMode: Boolean) {
    viewmodel.refreshState.value = PreferencesWrapper.REFRESHING
    try {
        // In live mode both windows become AssetListFilter.NONE; otherwise metadata, product
        // groups, fuel types and OEMs use a one-day interval, and alerts and telemetry a
        // five-minute one.
        val duration =
                if (liveMode)
                    AssetListFilter.NONE
                else
                    RefreshInterval(1L, ChronoUnit.DAYS)

        val statusDuration =
                if (liveMode)
                    AssetListFilter.NONE
                else
                    RefreshInterval(5L, ChronoUnit.MINUTES)

        val deferredList = listOf(
            scope.async(Dispatchers.IO) { viewmodel.fetchAssetAlerts(statusDuration) },
            scope.async(Dispatchers.IO) { viewmodel.assetRepo.refreshAllTelemetry(statusDuration) },
            scope.async(Dispatchers.IO) { viewmodel.assetRepo.refreshAllMetadata(duration) },
            scope.async(Dispatchers.IO) { viewmodel.refreshProductGroups(duration) },
            scope.async(Dispatchers.IO) { viewmodel.loadFuelTypes(duration) },
            scope.async(Dispatchers.IO) { viewmodel.loadOems(duration) }
        )

        // If a task fails, awaitAll throws its exception, which lands in the catch below.
        val results = deferredList.awaitAll()

        // Each job yields null on success, so any non-null entry is a failure
        if (results.filterNotNull().isNotEmpty()) {
            viewmodel.refreshState.value = PreferencesWrapper.ERROR
        } else {
            viewmodel.refreshState.value = PreferencesWrapper.REST
        }
    } catch (e: Exception) {
        when (e) {
            is CancellationException -> {
                // Cancellation resets the state to REST and is rethrown, so the launching
                // coroutine still ends as cancelled.
                viewmodel.refreshState.value = PreferencesWrapper.REST
                throw e
            }
        }

        // Any other exception is logged and shown as ERROR.
        Logger2.logError(viewmodel.tag, e)
        viewmodel.refreshState.value = PreferencesWrapper.ERROR
    }
}

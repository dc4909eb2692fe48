/*
 * Refreshes the filtered fleet asset list and its lookup data by running six loads in parallel on
 * the IO dispatcher. The view model's refresh state moves to REFRESHING first, then to ERROR if
 * any load returns a non-null value or throws, and otherwise to REST.
 */
package app.jobs

import paging.AssetListFilter
import app.cache.RefreshInterval
import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import kotlinx.coroutines.CancellationException
import app.jobs.filteredAssetListJob
import app.jobs.loadFilteredAssets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.time.temporal.ChronoUnit

class FleetAssetRefresher (
    private val viewModel: FleetFilteredAssetListViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._refreshState.value = PreferencesWrapper.REFRESHING

        // Two loads get a 5-minute interval and four get a 1-day one; forceRefresh swaps both for
        // AssetListFilter.NONE.
        val time5Min = if (forceRefresh) AssetListFilter.NONE else RefreshInterval(5L, ChronoUnit.MINUTES)
        val time1Day = if (forceRefresh) AssetListFilter.NONE else RefreshInterval(1L, ChronoUnit.DAYS)

        try {
            val deferreds: Array<Deferred<Any?>> = arrayOf(
                scope.async(Dispatchers.IO) { filteredAssetListJob(viewModel, time5Min) },
                scope.async(Dispatchers.IO) { FilteredAssetReloader(viewModel, time5Min)() },
                scope.async(Dispatchers.IO) { viewModel.loadFilteredAssets(time1Day) },
                scope.async(Dispatchers.IO) { FilteredAssetLoader(viewModel, time1Day)() },
                scope.async(Dispatchers.IO) { viewModel.fuelTypeRepo.fetchFuelTypes(time1Day) },
                scope.async(Dispatchers.IO) { viewModel.oemRepo.fetchOems(time1Day) },
            )

            // Every non-null result counts as an error; awaitAll rethrows the first failed load,
            // which the Exception branch below handles.
            val errors = awaitAll(*deferreds).filterNotNull()
            viewModel._refreshState.value = if (errors.isNotEmpty()) PreferencesWrapper.ERROR else PreferencesWrapper.REST
        } catch (ce: CancellationException) {
            // Cancellation leaves the state at rest rather than error, and rethrowing keeps the
            // cancellation going to the caller.
            viewModel._refreshState.value = PreferencesWrapper.REST
            throw ce
        } catch (e: Exception) {
            Logger2.log(viewModel.tag, e)
            viewModel._refreshState.value = PreferencesWrapper.ERROR
        }
    }
}

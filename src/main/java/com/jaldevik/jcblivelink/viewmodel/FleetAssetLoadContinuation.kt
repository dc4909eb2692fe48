/*
 * Loads one fleet asset by starting nine jobs together in the passed scope, then awaiting them in
 * two groups. Only jobs 1, 2, 3 and 6 decide the outcome. Once they and jobs 7 to 9 finish, the
 * loading flag is cleared and the load state is set. Jobs 4 and 5 are awaited afterwards, and a
 * live-location job is then launched in the view model's own scope.
 */
package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.jobs.FleetAssetLoader
import app.jobs.FleetAssetLoader2
import app.jobs.fleetAssetDocumentsJob
import app.jobs.FleetAssetRefresher2
import app.jobs.FleetAssetReloader
import app.jobs.FleetLiveLocation
import app.jobs.operatorCheckStatusJob
import app.jobs.scheduleStatusJob

class FleetAssetLoadContinuation(
    private val viewModel: FleetAssetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val job1 = scope.async { viewModel.assetRepo.refreshAssetMetadata(viewModel.assetId) }
        val job2 = scope.async { FleetAssetLoader(viewModel)() }
        val job3 = scope.async { FleetAssetRefresher2(viewModel).refresh() }
        val job4 = scope.async { FleetAssetReloader(viewModel)() }
        val job5 = scope.async { viewModel.siteRepo.refreshSite(viewModel.assetId) }
        val job6 = scope.async { FleetAssetLoader2(viewModel) }
        val job7 = scope.async { scheduleStatusJob(viewModel) }
        val job8 = scope.async { operatorCheckStatusJob(viewModel) }
        val job9 = scope.async { fleetAssetDocumentsJob(viewModel) }

        // A null result means the job succeeded
        val success1 = job1.await() == null
        val success2 = job2.await() == null
        val success3 = job3.await() == null
        val success6 = job6.await() == null
        awaitAll(job7, job8, job9)

        viewModel.loading.value = false
        val loadState = viewModel.loadState

        // A failure sets ERROR only during the initial load; a failed later load leaves the
        // current state unchanged, so SUCCESS stays SUCCESS.
        if (!success1 || !success2 || !success3 || !success6) {
            if (loadState.value == FleetAssetViewModel.FleetAssetState.INITIAL_LOAD) {
                loadState.value = FleetAssetViewModel.FleetAssetState.ERROR
            }
        } else {
            loadState.value = FleetAssetViewModel.FleetAssetState.SUCCESS
            // A missing asset, location or coordinate skips reverse geocoding; longitude is passed
            // before latitude.
            val asset = viewModel.assetRepo.assetDao.getAssetById(viewModel.assetId)
            val lng = asset?.location?.longitude
            val lat = asset?.location?.latitude
            if (lng != null && lat != null) {
                viewModel._selectedLink.value = viewModel.geocodingRepo.reverseGeocode(lng, lat)
            }
        }

        // Their results are ignored, so these jobs never affect the load state.
        job4.await()
        job5.await()

        viewModel.viewModelScope.launch { FleetLiveLocation(viewModel)(this) }
    }
}

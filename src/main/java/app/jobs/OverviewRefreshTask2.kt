/*
 * Refreshes overview data, publishes alert counts, then clears the map's loading flag. A non-null
 * result from refreshAllMetadata is used directly as the count. Otherwise six loaders run at once
 * in the given scope, and every numeric result is published. Exceptions are logged and not
 * rethrown, and the finally block runs on every path.
 */
package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import paging.AssetListFilter
import app.jobs.overviewRequestJob

class OverviewRefreshTask2(
    private val viewModel: OverviewViewModel,
    private val assetListFilter: AssetListFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope): Unit {
        try {
            val fast = viewModel.assetRepo.refreshAllMetadata(assetListFilter)
            if (fast != null) {
                // A fast result that isn't a Number throws ClassCastException here, which the
                // catch below logs.
                OverviewViewModel.publishAlertCount(viewModel, (fast as Number).toInt())
            } else {
            // awaitAll throws if any of the six fails, so in that case nothing is published.
            val results = awaitAll(
                scope.async { OverviewRefresher(viewModel, assetListFilter)() },
                scope.async { overviewRequestJob(viewModel, assetListFilter) },
                scope.async { OverviewSyncTask(viewModel, assetListFilter).run() },
                scope.async { OverviewLoadTask(viewModel, assetListFilter).run() },
                scope.async { OverviewDataLoader(viewModel, assetListFilter)() },
                scope.async { OverviewRefreshTask(viewModel, assetListFilter).run() }
            )
                results.filterIsInstance<Number>().forEach { OverviewViewModel.publishAlertCount(viewModel, it.toInt()) }
            }
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
        } finally {
            viewModel.isMapLoading.value = false
            // errors is reset only when no camera state is held.
            if (viewModel.cameraState == null) {
                viewModel.errors.postValue(null)
            }
        }
    }
}

package app.jobs

import app.di.base.Logger2
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import errors.ErrorHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import paging.AssetListFilter

class OverviewRefreshTask2(
    private val viewModel: OverviewViewModel,
    private val assetListFilter: AssetListFilter
) {
    /**
     * Any failure is logged rather than rethrown, and the finally block always clears the map
     * loading flag.
     */
    suspend fun run(scope: CoroutineScope): Unit {
        try {
            val fast = viewModel.assetRepo.refreshAllMetadata(assetListFilter)
            // A non-null fast result skips the six parallel loaders entirely.
            if (fast != null) {
                viewModel.publishAlertCount(fast)
            } else {
            // All six loaders start in the given scope and awaitAll waits for every one; the first
            // failure is rethrown and handled by the catch below.
            val results = awaitAll(
                scope.async { OverviewRefresher(viewModel, assetListFilter).run() },
                scope.async { OverviewRequestJob(viewModel, assetListFilter).run() },
                scope.async { OverviewSyncTask(viewModel, assetListFilter).run() },
                scope.async { OverviewLoadTask(viewModel, assetListFilter).run() },
                scope.async { OverviewDataLoader(viewModel, assetListFilter).run() },
                scope.async { OverviewRefreshTask(viewModel, assetListFilter).run() }
            )
                // Null results publish nothing; each other result is published in turn, so the
                // last one wins.
                results.filterNotNull().forEach { viewModel.publishAlertCount(it.toInt()) }
            }
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
        } finally {
            viewModel.isMapLoading.set(false)
            // Errors are cleared only when there is no camera state.
            if (viewModel.cameraState == null) {
                ErrorHelper.clear(viewModel.errors)
            }
        }
    }
}

package app.overview

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment

/**
 * Collects refresh requests from the view model flow with the fragment's collector
 *
 */
internal suspend fun OverviewFragment.ObserveFlowCoroutine() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.refreshRequests.collect(OverviewFlowCollector(2, this))
}

package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the asset view model's updates into a [FleetAssetCollector] bound to [fragment].
 */
class FleetAssetCollectJob(private val fragment: FleetAssetFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as updates keeps emitting; cancelling the calling scope ends
     * collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as FleetAssetViewModel).combinedState
            .collect(FleetAssetCollector(fragment, 0))
    }
}

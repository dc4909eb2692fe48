package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class FleetAssetDetailsCollector(
    private val fragment: FleetAssetDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel as FleetAssetDetailsViewModel

        // Collector mode 0 handles identity items; collect suspends while the flow stays active.
        vm.identityItems.collect(
            FleetAssetDetailsFragmentCollector(fragment, 0)
        )
    }
}

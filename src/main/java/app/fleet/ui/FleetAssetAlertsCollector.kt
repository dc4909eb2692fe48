/*
 * Collects the alert view model's screenState and renders each value through
 * FleetAlertStateCollector in mode 0. The cast throws for any other view model type.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import kotlinx.coroutines.CoroutineScope

class FleetAlertsCollector(
    private val fragment: FleetAssetAlertFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel as FleetAssetAlertViewModel

        vm.screenState.collect(FleetAlertStateCollector(fragment, 0))
    }
}

package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the alert view model while the screen is started, beside FleetAlertsCollector (the screen state): the
 * filter drawer opens and closes with the view model's menu state, and each acknowledge the API refused shows the
 * error dialog (FleetAlertStateCollector's mode 1).
 */
class AssetAlertCollector(private val fragment: FleetAssetAlertFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // The alert type drawer opens and closes with the view model's menu state (the toolbar's filter item flips it).
        scope.launch { viewModel.filterMenuOpen.collect { open -> fragment.showFilterMenu(open) } }
        viewModel.errorEvents.collect(FleetAlertStateCollector(fragment, 1))
    }
}

package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the alert view model while the screen is started: kind 0 the screen state (the pull to
 * refresh indicator), any other kind the filter drawer (the alert types offered and the one picked).
 */
class AssetAlertCollector(private val fragment: FleetAssetAlertFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.uiState.collect { state -> fragment.showAlertState(state) }
            else -> viewModel.filterOption.collect { picked -> fragment.showAlertTypes(viewModel.alertTypeFilters.value.map { it.first }, picked) }
        }
    }
}

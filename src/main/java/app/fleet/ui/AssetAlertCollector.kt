package app.fleet.ui

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.data.entities.Alert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Follows the alert view model while the screen is started: kind 0 the screen state (the pull to
 * refresh indicator and the alert list), any other kind the filter drawer (open or closed, the alert types offered and the one picked).
 */
class AssetAlertCollector(private val fragment: FleetAssetAlertFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> combine(viewModel.uiState, viewModel.isHistoryExpanded, viewModel.historyItems, viewModel.historyHasNext) { state, expanded, history, hasNext ->
                fragment.showAlertState(state)
                @Suppress("UNCHECKED_CAST")
                fragment.showAlertList(state.alerts as List<Alert>, history, expanded, hasNext)
            }.collect {}
            else -> {
                // The alert type drawer opens and closes with the view model's menu state (the toolbar's filter item flips it).
                scope.launch { viewModel.filterMenuOpen.collect { open -> fragment.showFilterMenu(open) } }
                // The types offered come from the signed-in user, which may load after the screen starts.
                combine(viewModel.alertTypeFilters, viewModel.filterOption) { types, picked -> fragment.showAlertTypes(types.map { it.first }, picked) }.collect {}
            }
        }
    }
}

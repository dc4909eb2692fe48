package app.state

import com.jaldevik.jcblivelink.data.entities.Alert
import com.jaldevik.jcblivelink.data.enums.AlertType

/**
 * What the asset alert screen shows, as FleetAlertStateCollector renders it:
 * the pull to refresh indicator, the current alerts (each with whether it is being acknowledged
 * or expanded), the alert history section, the alert types of the filter drawer with the one
 * applied, and the drawer's apply button.
 */
data class FleetAssetAlertUiState(
    val isRefreshing: Boolean = false,
    val currentAlerts: List<Alert> = emptyList(),
    val acknowledgingAlertIds: Set<String> = emptySet(),
    val expandedAlertIds: Set<String> = emptySet(),
    val isHistoryExpanded: Boolean = false,
    val alertHistory: List<Alert> = emptyList(),
    val showNoHistoryMessage: Boolean = false,
    val canLoadMoreHistory: Boolean = false,
    val alertTypes: List<AlertType> = emptyList(),
    val selectedAlertType: AlertType = AlertType.ALL,
    val showActionButton: Boolean = false,
)

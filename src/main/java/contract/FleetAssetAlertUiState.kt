package contract

/** What the asset alerts screen shows; FleetAssetAlertViewModel.uiState combines it. */
data class FleetAssetAlertUiState(
    val filters: List<*> = emptyList<Any?>(),
    val selectedFilters: Set<*> = emptySet<Any?>(),
    val showAll: Boolean = false,
    val isLoading: Boolean = false,
    val isMoreLoading: Boolean = false,
    val noAlerts: Boolean = false,
    val hasError: Boolean = false,
    val alerts: List<*> = emptyList<Any?>(),
    val data: List<*> = emptyList<Any?>(),
)

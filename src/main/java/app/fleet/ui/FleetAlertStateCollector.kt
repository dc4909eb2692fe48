/*
 * Turns each emitted alert-screen state into view updates on FleetAssetAlertFragment: the refresh
 * indicator, the row list for chipAdapter, the alert-type selection in historyAdapter, the action
 * button and the toolbar filter badge. A flow calls emit once per value, and the mode fixed at
 * construction decides between rendering and the error dialog. Rows are built in a fixed order: a
 * spacer, the current-alerts header, the current alerts or an empty message, a second spacer and
 * the history header. History rows, an optional empty message and an optional loading spinner
 * follow only while history is expanded.
 */
package app.fleet.ui

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.state.FleetAssetAlertUiState
import app.content.ResourceText
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 renders the alert screen state; any other mode shows the connection error dialog.
 */
class FleetAlertStateCollector(
    private val fragment: FleetAssetAlertFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The cast throws if the value is null or is not a FleetAssetAlertUiState.
            0 -> render(value as FleetAssetAlertUiState)
            else -> showConnectionError()
        }
    }

    private fun render(state: FleetAssetAlertUiState) {
        // The !! throws if the fragment's binding is null.
        fragment.binding!!.swipeRefresh.isRefreshing = state.isRefreshing

        val adapter = fragment.chipAdapter
        // With no chip adapter the whole row list is skipped, but the alert-type, action-button
        // and badge steps below still run.
        if (adapter != null) {
            val isHistoryExpanded = state.isHistoryExpanded
            val currentAlerts = state.currentAlerts
            val alertHistory = state.alertHistory
            val acknowledgingAlertIds = state.acknowledgingAlertIds
            val expandedAlertIds = state.expandedAlertIds

            val items = ArrayList<Any>()
            items.add(SpacerItem2("CurrentSpacer"))
            // The current header gets currentAlerts.isEmpty() as its third flag, false as its
            // fourth and no callback; the history header below also gets a callback.
            items.add(
                SectionHeader(
                    R.string.fleet_asset_alert_current_alerts,
                    0,
                    currentAlerts.isEmpty(),
                    false,
                    null
                )
            )
            if (currentAlerts.isNotEmpty()) {
                // Each row gets flags for whether its resourceId is in the acknowledging set and
                // the expanded set, and whether it is last; with 3 alerts, only index 2 is marked
                // last.
                items.addAll(
                    currentAlerts.mapIndexed { index, alert ->
                        CurrentAlertItem(
                            alert,
                            acknowledgingAlertIds.contains(alert.resourceId),
                            expandedAlertIds.contains(alert.resourceId),
                            index == currentAlerts.lastIndex,
                            adapter.onSectionClick,
                            adapter.onActionClick
                        )
                    }
                )
            } else {
                items.add(
                    MessageItem(
                        "NoCurrentAlertsMessage",
                        ResourceText(R.string.no_open_actions),
                        0
                    )
                )
            }

            items.add(SpacerItem2("HistorySpacer"))
            // The third flag is true when history is collapsed or empty: collapsed gives true,
            // expanded with 0 entries gives true, expanded with 2 entries gives false.
            items.add(
                SectionHeader(
                    R.string.fleet_asset_alert_alert_history,
                    1,
                    !isHistoryExpanded || alertHistory.isEmpty(),
                    isHistoryExpanded,
                    adapter.onHistoryVisible
                )
            )
            // While collapsed, nothing follows the history header, so showNoHistoryMessage and
            // canLoadMoreHistory have no effect.
            if (isHistoryExpanded) {
                items.addAll(
                    alertHistory.mapIndexed { index, alert ->
                        HistoricalAlertItem(alert, index == alertHistory.lastIndex)
                    }
                )
                if (state.showNoHistoryMessage) {
                    items.add(
                        MessageItem(
                            "NoAlertHistoryMessage",
                            ResourceText(R.string.no_acknowledged_actions),
                            1
                        )
                    )
                }
                // items.size equals the spinner's index because it is appended last: two spacers,
                // two headers, one current alert and three history rows give 8 items, so the
                // spinner gets 8.
                if (state.canLoadMoreHistory) {
                    // The spinner is tagged with its position in the list.
                    items.add(LoadingSpinnerItem2(adapter.onNextPageVisible, items.size))
                }
            }
            adapter.w(items)
        }

        // The types are set first and the selection second, so that rebuildItems works from both
        // new values.
        fragment.historyAdapter?.setItems(state.alertTypes)
        val selectedAlertType = state.selectedAlertType
        val alertTypeAdapter = fragment.historyAdapter
        if (alertTypeAdapter != null) {
            alertTypeAdapter.selectedValue = selectedAlertType
            alertTypeAdapter.rebuildItems()
        }

        if (state.showActionButton) {
            fragment.binding!!.assetListItem.actionButton.visibility = android.view.View.VISIBLE
        } else {
            fragment.binding!!.assetListItem.actionButton.visibility = android.view.View.GONE
        }

        // The filter badge is only shown while a specific alert type is selected.
        val badge = fragment.filterBadge
        // If there is no badge, or the activity has no toolbar view, the badge is left as it is.
        if (badge != null) {
            val toolbar: Toolbar? = fragment.activity?.findViewById(R.id.toolbar)
            if (toolbar != null) {
                // toolbar.post defers the runnable until the toolbar's message queue reaches it.
                // In the ALL case the badge is detached from the filter menu item at once.
                if (selectedAlertType != AlertType.ALL) {
                    toolbar.post(
                        androidx.appcompat.widget.x0_2(
                            R.id.menu_alerts_filter,
                            3,
                            toolbar,
                            badge,
                            null
                        )
                    )
                } else {
                    com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(badge, toolbar, R.id.menu_alerts_filter)
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached. A null listener on the positive
     * button means tapping it only dismisses the dialog.
     */
    private fun showConnectionError() {
        val context = fragment.requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.an_error_occurred)
        builder.setMessage(R.string.please_check_connection)
        builder.setPositiveButton(R.string.close, null)
        builder.create().show()
    }
}

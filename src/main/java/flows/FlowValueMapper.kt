/*
 * Transforms each incoming value according to a numeric mode chosen at construction, then passes
 * the result to the wrapped collector. emit casts the untyped value to the type its mode expects.
 * From that value it derives a boolean, a string or drawable resource id, formatted text, a map or
 * transformed PagingData, and emits exactly one value downstream per input. Because mode is fixed
 * for the collector's lifetime, each instance serves one mapping, and a value of the wrong type
 * for that mode fails at its cast. Modes above 28, and negative ones, fall to the else branch,
 * which maps a MapStyle to an icon.
 */
package flows

import app.fleet.model.FleetAssetAlertCardItem
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.MapStyle
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel
import app.content.EmptyText
import app.content.ResourceText
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.FlowCollector
import app.data.source.LoadResult
import app.data.source.LoadState
import app.repository.SessionStatus
import app.jobs.AppliedEventFilters
import app.jobs.CustomDateRangeFilter
import app.repository.LoggedIn
import app.repository.LoggedOut

/**
 * Maps every value it receives according to [mode] and forwards the result to [downstream].
 */
class FlowValueMapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    /**
     * Runs inside the upstream collection, so downstream.emit suspends until the downstream
     * collector has handled the mapped value, and exceptions from a cast or from downstream
     * propagate back to the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits true only for FAIL and false for every other status; a null value throws at
            // the non-null cast.
            0 -> downstream.emit(value as OperatorCheckStatus == OperatorCheckStatus.FAIL)
            1 -> {
                // A null AssetWithAlerts, product group or asset all collapse to a null asset,
                // which yields an empty list rather than an error.
                val asset = (value as AssetWithAlerts?)?.assetWithProductGroup?.asset
                // One card item per alert type that has a non-zero count
                val alertItems: List<FleetAssetAlertCardItem> = if (asset != null) {
                    // The order of the checks fixes the card order: health, security, safety,
                    // operational, operator, then utilisation. For example, counts of 0, 2, 0, 1,
                    // 0, 0 give SECURITY_ALERT with 2 followed by OPERATIONAL_ALERT with 1.
                    val list = ArrayList<FleetAssetAlertCardItem>()
                    if (asset.healthAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.HEALTH_ALERT, asset.healthAlertCount))
                    }
                    if (asset.securityAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.SECURITY_ALERT, asset.securityAlertCount))
                    }
                    if (asset.safetyAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.SAFETY_ALERT, asset.safetyAlertCount))
                    }
                    if (asset.operationalAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.OPERATIONAL_ALERT, asset.operationalAlertCount))
                    }
                    if (asset.operatorAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.OPERATOR_ALERT, asset.operatorAlertCount))
                    }
                    if (asset.utilisationAlertCount != 0) {
                        list.add(FleetAssetAlertCardItem(AlertType.UTILISATION_ALERT, asset.utilisationAlertCount))
                    }
                    list
                } else {
                    emptyList()
                }
                downstream.emit(alertItems)
            }
            // Emits whether the list has any element; a null list throws at the cast.
            2 -> downstream.emit((value as List<*>).isNotEmpty())
            3 -> {
                // A null at any step of the chain gives a null count and therefore EmptyText.
                val assetCount = (value as AssetWithAlerts?)?.assetWithProductGroup?.site?.assetCount
                val text = if (assetCount != null) {
                    // Only exactly 1 picks the singular string. Zero and every other count pick
                    // the plural one, so 3 gives the plural resource with 3 as its argument.
                    if (assetCount == 1) {
                        ResourceText(R.string.fleet_asset_site_count, assetCount)
                    } else {
                        ResourceText(R.string.fleet_asset_site_count_plural, assetCount)
                    }
                } else {
                    EmptyText.INSTANCE
                }
                downstream.emit(text)
            }
            4 -> {
                // A null at any step of the chain leads to a null emission rather than to text.
                val updated = (value as AssetWithAlerts?)?.assetWithProductGroup?.asset?.location?.updated
                val lastUpdated = if (updated != null) {
                    // The formatter is built on each emission with the device's default zone, so
                    // the clock time shown follows whatever zone is set when the value arrives.
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault())
                        .format(updated)
                } else {
                    null
                }
                downstream.emit(lastUpdated)
            }
            5 -> {
                val alerts = value as AssetWithAlerts?
                val hasMajorComponents = !alerts?.assetWithProductGroup?.majorComponents.isNullOrEmpty()
                downstream.emit(
                    hasMajorComponents &&
                        alerts!!.assetWithProductGroup!!.asset!!.isManual == false &&
                        alerts.assetWithProductGroup!!.asset!!.isOwner == true &&
                        alerts.assetWithProductGroup!!.asset!!.isMakeJcb()
                )
            }
            6 -> {
                val alerts = value as AssetWithAlerts?
                val hasOrderParts = !alerts?.assetWithProductGroup?.orderParts.isNullOrEmpty()
                downstream.emit(
                    hasOrderParts &&
                        alerts!!.assetWithProductGroup!!.asset!!.isManual == false &&
                        alerts.assetWithProductGroup!!.asset!!.isOwner == true &&
                        alerts.assetWithProductGroup!!.asset!!.isMakeJcb()
                )
            }
            7 -> {
                val rentalInformation = (value as AssetWithAlerts?)?.assetWithProductGroup?.asset?.rentalInformation
                // True whenever rental information is present; false when it, or anything earlier
                // in the chain, is null.
                downstream.emit(rentalInformation != null)
            }
            8 -> {
                // A null status, and any status other than the three named, falls to the upcoming
                // label.
                val label = when (value as ScheduleContextStatus?) {
                    ScheduleContextStatus.UPCOMING -> R.string.fleet_asset_maintenance_label_upcoming
                    ScheduleContextStatus.DUE -> R.string.fleet_asset_maintenance_label_due
                    ScheduleContextStatus.OVERDUE -> R.string.fleet_asset_maintenance_label_overdue
                    else -> R.string.fleet_asset_maintenance_label_upcoming
                }
                downstream.emit(label)
            }
            // Builds a map keyed by asset id, and each entry needs a non-null asset. If two
            // entries share an id, the later one in the list wins, because associateBy keeps the
            // last.
            9 -> downstream.emit((value as List<AssetWithProductGroup>).associateBy { it.asset!!.id })
            // True means the value is not equal to a default-constructed FleetFilterState, i.e.
            // some filter differs from its starting state.
            10 -> downstream.emit(value as FleetFilterState != FleetFilterState())
            // True whenever a submenu is open; false on the top-level menu.
            11 -> downstream.emit(value as FleetFilterMenuState != FleetFilterMenuState.MENU)
            12 -> {
                // The when is an exhaustive expression over the enum with no else, so adding a
                // menu state requires adding a title here or the code will not compile.
                val title = when (value as FleetFilterMenuState) {
                    FleetFilterMenuState.MENU -> R.string.fleet_filters_title
                    FleetFilterMenuState.GROUP_BY -> R.string.fleet_filters_group_by_title
                    FleetFilterMenuState.ALERTS -> R.string.fleet_filters_alerts_title
                    FleetFilterMenuState.TELEMATICS -> R.string.fleet_filters_telematics_title
                    FleetFilterMenuState.SITE -> R.string.fleet_filters_site_title
                    FleetFilterMenuState.DEPOT -> R.string.fleet_filters_depot_title
                    FleetFilterMenuState.SOURCE -> R.string.fleet_filters_source_title
                }
                downstream.emit(title)
            }
            // Null data and an empty collection both count as empty; data that is not a Collection
            // fails the cast.
            13 -> downstream.emit(((value as LoadResult<*>).data as Collection<*>?).isNullOrEmpty())
            14 -> {
                // NOT_LOADED is reported as ERROR, so a result that was never fetched shows the
                // error state rather than loading.
                val state = when ((value as LoadResult<*>).state) {
                    LoadState.READY -> GeofenceDetailsViewModel.GeofenceDetailsState.SUCCESS
                    LoadState.ERROR, LoadState.NOT_LOADED -> GeofenceDetailsViewModel.GeofenceDetailsState.ERROR
                    LoadState.LOADING -> GeofenceDetailsViewModel.GeofenceDetailsState.LOADING
                }
                downstream.emit(state)
            }
            15 -> {
                // Each item goes through toListItem and each adjacent pair through listSeparator.
                // FULLY_COMPLETE holds back separators at the list ends until those ends are fully
                // loaded.
                val pagingData = value as PagingData<Any>
                downstream.emit(
                    pagingData
                        .map { item -> toListItem(item) }
                        .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                            listSeparator(before, after)
                        }
                )
            }
            16 -> {
                val timeFilter = (value as AppliedEventFilters).timeFilter
                var dateFrom = ""
                // Any filter other than CustomDateRangeFilter emits an empty string, so preset ranges
                // show no start date.
                if (timeFilter is CustomDateRangeFilter) {
                    // Drops the time of day and formats only the date, in the short style of the
                    // default locale.
                    val localDate = timeFilter.dateFrom.toLocalDate()
                    dateFrom = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                }
                downstream.emit(dateFrom)
            }
            17 -> {
                val timeFilter = (value as AppliedEventFilters).timeFilter
                var dateTo = ""
                // Any filter other than CustomDateRangeFilter emits an empty string for the end date as
                // well.
                if (timeFilter is CustomDateRangeFilter) {
                    // Reads dateTo in the same way, so modes 16 and 17 together give the start and
                    // end text for one custom range.
                    val localDate = timeFilter.dateTo.toLocalDate()
                    dateTo = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                }
                downstream.emit(dateTo)
            }
            // Emits true only for a zero-length string; a string of spaces is not empty here,
            // though mode 19 would trim it to empty.
            18 -> downstream.emit((value as String).isEmpty())
            // Removes leading and trailing whitespace, so "  abc " becomes "abc".
            19 -> downstream.emit((value as String).trim())
            20 -> {
                val icon = when (value as MapStyle) {
                    // Each style maps to the icon for switching to the other style: hybrid shows
                    // the default-map icon, and road shows the hybrid icon.
                    MapStyle.HYBRID -> R.drawable.ic_toggle_map_to_default
                    MapStyle.ROAD -> R.drawable.ic_toggle_map_to_hybrid
                }
                downstream.emit(icon)
            }
            // Flattens the pages in order into one list, so pages holding 2 and 3 items give 5
            // items; modes 22, 24 and 26 do the same.
            21 -> downstream.emit((value as List<Page<*>>).flatMap { page -> page.items })
            22 -> downstream.emit((value as List<Page<*>>).flatMap { page -> page.items })
            // A null user emits null rather than failing.
            23 -> downstream.emit((value as CurrentUser?)?.dealerName)
            24 -> downstream.emit((value as List<Page<*>>).flatMap { page -> page.items })
            25 -> {
                val authState = value as SessionStatus
                downstream.emit(
                    authState == LoggedOut.INSTANCE ||
                        authState is LoggedIn && authState.user.organisationId != null
                )
            }
            26 -> downstream.emit((value as List<Page<*>>).flatMap { page -> page.items })
            27 -> emitIsLoggedIn(value)
            // Inverts a non-null Boolean; a null value throws at the cast.
            28 -> emitNegated(value)
            else -> emitMapStyleIcon(value)
        }
    }

    // No list maps its pages through mode 15 any more: items pass through as they are and no
    // separator rows are added between them.
    private fun toListItem(item: Any): Any = item

    private fun listSeparator(before: Any?, after: Any?): Any? = null

    /**
     * Emits true for any LoggedIn session and false for every other status, LoggedOut included.
     */
    private suspend fun emitIsLoggedIn(value: Any?) {
        downstream.emit(value as SessionStatus is LoggedIn)
    }

    private suspend fun emitNegated(value: Any?) {
        downstream.emit(!(value as Boolean))
    }

    /**
     * Uses the same mapping as mode 20, and serves every mode that has no branch of its own.
     */
    private suspend fun emitMapStyleIcon(value: Any?) {
        val icon = when (value as MapStyle) {
            MapStyle.HYBRID -> R.drawable.ic_toggle_map_to_default
            MapStyle.ROAD -> R.drawable.ic_toggle_map_to_hybrid
        }
        downstream.emit(icon)
    }
}

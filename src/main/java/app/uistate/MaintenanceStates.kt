package app.uistate

import kotlin.coroutines.Continuation

/** What the maintenance history list shows: loading, an error, nothing, or the jobs loaded so far. */
abstract class MaintenanceSortState : state.LoadState()

object LoadingSortState : MaintenanceSortState()

object EmptySortState : MaintenanceSortState()

object ErrorSortState : MaintenanceSortState()

/** What the maintenance reports screen shows: the reports and whether an export, a share or the first load is running. */
open class ReportsUiState(val reports: Any?, val exporting: Boolean, val sharing: Boolean, val initialLoad: Boolean) {
    companion object {
        /**
         * This is the starting value: no reports yet and the first load still pending. It reads as
         * loading rather than empty.
         */
        @JvmField
        val IDLE = ReportsUiState(emptyList<Any?>(), false, false, true)
    }
}

/** Combines the reports with the export, share and first-load flags into the screen's state. */
class ReportsStateCombiner(completion: Continuation<*>?) : suspend (Any?, Boolean, Boolean, Boolean) -> ReportsUiState {
    override suspend fun invoke(reports: Any?, exporting: Boolean, sharing: Boolean, initialLoad: Boolean): ReportsUiState =
        when {
            // The order of these branches matters. A null means the load failed, so it wins over
            // every flag. A non-empty list is shown even while the first load runs. A non-null
            // value that is not a List throws ClassCastException.
            reports == null -> ErrorReportsState(exporting, sharing, initialLoad)
            (reports as List<*>).isNotEmpty() -> ReportsUiState(reports, exporting, sharing, initialLoad)
            // An empty list during the first load is not yet known to be empty, so it shows as
            // loading. After the first load it means the asset has no reports.
            initialLoad -> LoadingReportsState(exporting, sharing)
            else -> EmptyReportsState(exporting, sharing)
        }
}

/** The first load of the reports is still running. */
class LoadingReportsState(exporting: Boolean, sharing: Boolean) : ReportsUiState(emptyList<Any?>(), exporting, sharing, true)

/** The asset has no reports. */
class EmptyReportsState(exporting: Boolean, sharing: Boolean) : ReportsUiState(emptyList<Any?>(), exporting, sharing, false)

/** The reports could not be loaded. */
class ErrorReportsState(exporting: Boolean, sharing: Boolean, initialLoad: Boolean) : ReportsUiState(null, exporting, sharing, initialLoad)

/** The upcoming maintenance of an asset: the dealer to name, the schedule rows, and whether a further page can be loaded. */
class UpcomingMaintenanceState(
    @JvmField val dealerName: String?,
    @JvmField val items: List<app.fleet.model.ScheduleContextListItem>,
    @JvmField val hasMore: Boolean,
)

package app.uistate

import kotlin.coroutines.Continuation

/** State of generating a maintenance history report; DEFAULT until one is asked for. */
enum class MaintenanceHistoryState { DEFAULT }

/** What the maintenance reports screen shows: the reports and whether an export, a share or the first load is running. */
class ReportsUiState(val reports: Any?, val exporting: Boolean, val sharing: Boolean, val initialLoad: Boolean) {
    companion object {
        @JvmField
        val IDLE = ReportsUiState(emptyList<Any?>(), false, false, true)
    }
}

/** Combines the reports with the export, share and first-load flags into the screen's state. */
class ReportsStateCombiner(completion: Continuation<*>?) : suspend (Any?, Boolean, Boolean, Boolean) -> ReportsUiState {
    override suspend fun invoke(reports: Any?, exporting: Boolean, sharing: Boolean, initialLoad: Boolean) =
        ReportsUiState(reports, exporting, sharing, initialLoad)
}

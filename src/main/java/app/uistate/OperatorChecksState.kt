package app.uistate

import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption

/** State of the operator checks list (fetching, failed, or the filtered checks). */
interface SearchState

/** The operator checks filter: whether it can be used, the option picked, and whether it differs from the one applied. */
class FilterState(val enabled: Boolean, val filterBy: OperatorChecksFilterByOption, val changed: Boolean)

/** What the operator checks screen shows: the list state and the filter state together. */
class TelemetryFlowPair(val search: SearchState, val filter: FilterState)

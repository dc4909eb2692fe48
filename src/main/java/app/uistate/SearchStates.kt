package app.uistate

/** The operator checks are being fetched. */
object FetchingState : SearchState

/** The operator checks could not be fetched. */
object ErrorState : SearchState

/** The asset's checks that pass the filter, and whether more pages can be loaded. */
class FilteredChecksState(val assetId: String, val checks: List<*>, val hasMore: Boolean) : SearchState

/** One item of an operator check: its title, result icon, description and attached image. */
class OperatorCheckItemState(val title: String, val icon: Int, val description: String?, val imageUrl: String?)

package app.fleet.model

/** The operator check details screen: title (the machine's product group), info grid, check items. */
data class FleetDetailsContent(
    val title: String,
    val details: List<CheckInfoGridItem>,
    val checkResults: List<CheckItemState>,
)

/** What the operator check details screen shows before, or instead of, its content. */
enum class DetailsPlaceholder { LOADING, ERROR }

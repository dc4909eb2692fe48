package app.states

/** What the filtered asset list shows. */
sealed interface AssetListState

/** Nothing to show yet ([INITIAL], also after a failed load) or the first load running ([LOADING]). */
enum class AssetListStates : AssetListState { INITIAL, LOADING }

/** The assets loaded so far, of [total] in all. */
data class AssetListLoaded(
    val items: List<Any?>,
    val total: Int,
    val refreshing: Boolean,
    val error: Boolean,
    val hasNextPage: Boolean,
) : AssetListState

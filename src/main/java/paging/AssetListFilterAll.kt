package paging

import java.time.Instant

/** The overview's "all assets" refresh: cached data is always fetched again. */
object AssetListFilterAll : AssetListFilter() {
    /**
     * Same answer as AssetListFilter.NONE: both instants are ignored.
     */
    override fun isDue(lastRefresh: Instant, now: Instant) = true
}

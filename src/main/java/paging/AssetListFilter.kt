package paging

import java.time.Instant

/** How stale cached fleet data may be before a refresh fetches it again from the API. */
abstract class AssetListFilter {
    /** True when data last fetched at [lastRefresh] is due to be fetched again at [now]. */
    abstract fun isDue(lastRefresh: Instant, now: Instant): Boolean

    /** No caching: every refresh fetches. */
    object NONE : AssetListFilter() {
        /**
         * Both instants are ignored, so even data fetched a moment ago is fetched again.
         */
        override fun isDue(lastRefresh: Instant, now: Instant) = true
    }
}

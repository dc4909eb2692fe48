package app.cache

import java.time.Instant
import java.time.temporal.ChronoUnit
import paging.AssetListFilter

/** Data is fetched again once it is older than [amount] [unit]s. */
class RefreshInterval(private val amount: Long, private val unit: ChronoUnit) : AssetListFilter() {
    /**
     * Due only when strictly older. With 5 MINUTES, a refresh exactly 5 minutes ago is not yet
     * due.
     */
    override fun isDue(lastRefresh: Instant, now: Instant) = lastRefresh.plus(amount, unit).isBefore(now)
}

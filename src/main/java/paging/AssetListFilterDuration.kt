package paging

import java.time.Instant
import java.time.temporal.ChronoUnit

/** Cached data is fetched again once it is [amount] [unit]s old (the overview uses one day). */
class AssetListFilterDuration(private val amount: Long, private val unit: ChronoUnit) : AssetListFilter() {
    /**
     * Due from exactly amount units on: fetched at 10:00 with one hour, it is due from 11:00.
     */
    override fun isDue(lastRefresh: Instant, now: Instant) = !lastRefresh.plus(amount, unit).isAfter(now)
}

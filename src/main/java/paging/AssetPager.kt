package paging

import com.jaldevik.jcblivelink.data.models.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Loads a list page by page in [scope]: the first page from [firstPage], each further page through
 * [nextPage] with the previous page's `next` link. [items] holds the items of all pages loaded so
 * far; the first page is requested as soon as the pager is built, and again on [refresh].
 */
class AssetPager<T>(
    private val firstPage: suspend () -> Page<T>?,
    private val nextPage: suspend (String) -> Page<T>?,
    private val scope: CoroutineScope,
) {
    val items = MutableStateFlow<List<T>>(emptyList())
    val loading = MutableStateFlow(false)
    val total = MutableStateFlow(0)
    val hasNext = MutableStateFlow(false)

    /** True when the first page could not be loaded. */
    val failed = MutableStateFlow(false)

    /** The load running now, if any. */
    @JvmField
    var job: Job? = null
    /**
     * Null after the last page or a failed first page, which makes loadNext return at once.
     */
    private var next: String? = null

    /**
     * The first page's load. Not kept in [job]: that holds the loads asked for later, and a view model that cancels it
     * right after building the pager (the geofence's asset list) still gets its first page.
     */
    private val first = scope.launch { loadFirst() }

    /** Drops what was loaded and loads the first page again. */
    fun refresh() {
        // Cancelling the initial load too keeps it from writing its page after the refreshed one.
        first.cancel()
        job?.cancel()
        job = scope.launch { loadFirst() }
    }

    private suspend fun loadFirst() {
        loading.value = true
        // Dropped first, so a reload that brings the same items still reaches the collectors (a StateFlow keeps
        // equal values to itself).
        items.value = emptyList()
        val page = firstPage()
        // A load cancelled by a newer one (its fetch turns the cancellation into no page) leaves the lists to that one.
        currentCoroutineContext().ensureActive()
        next = page?.next
        // A failed load also clears the items and zeroes the total, so stale rows never stay under
        // a failure.
        failed.value = page == null
        items.value = page?.items.orEmpty()
        total.value = page?.total ?: 0
        hasNext.value = next != null
        loading.value = false
    }

    /** Appends the next page; does nothing while a page is loading or when there is none. */
    fun loadNext() {
        val link = next ?: return
        // Both guards keep two appends from requesting the same link; a refresh in flight blocks
        // appends too.
        if (loading.value) return
        job = scope.launch {
            loading.value = true
            val page = nextPage(link)
            // A failed page leaves the items and link untouched, so calling loadNext again retries
            // it.
            if (page != null) {
                next = page.next
                // Builds a new list so the StateFlow sees a changed value.
                items.value = items.value + page.items
                total.value = page.total
                hasNext.value = next != null
            }
            loading.value = false
        }
    }
}

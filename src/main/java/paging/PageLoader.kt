package paging

import com.jaldevik.jcblivelink.data.models.Page
import kotlinx.coroutines.flow.update

/**
 * Manages loading pages from an AssetPager and updating its reactive state.
 *
 * This class handles both loading the next page if more are available,
 * and initializing the first page load if needed.
 */
internal class PageLoader(
    private val page: Page?,
    private val pager: AssetPager
) {
    /**
     * Load the next page or initialize the first page based on current state.
     */
    suspend fun run() {
        // If a page is already loaded
        if (page != null) {
            // If there's no next page, mark as done
            if (page.next == null) {
                // With no next page, the pager is reported as finished: no further pages, while
                // the items already loaded stay in the list and keep the current page's total.
                pager.hasNext.value = false
                pager.isEmpty.value = false
                pager.total.value = page.total
                return
            } else {
                // Fetch next page
                val loadedPage = pager.loader(page.next)

                // Update state based on result
                pager.hasNext.value = loadedPage?.next != null
                // A failed or null load marks the pager empty but leaves earlier items and the
                // total untouched.
                pager.isEmpty.value = loadedPage == null

                // Append the page if it was loaded
                loadedPage?.let {
                    // The new page is appended, so items keeps every page loaded so far in load
                    // order.
                    pager.items.update { old -> old + it }
                    pager.total.value = it.total
                }
            }
        } else {
            // Load the first page
            val loadedPage = pager.fetchFirst()

            // Update state
            pager.hasNext.value = loadedPage?.next != null
            pager.isEmpty.value = loadedPage == null

            // Store result if available
            loadedPage?.let {
                // The first load replaces the list instead of appending, dropping anything held
                // before.
                pager.items.value = listOf(it)
                pager.total.value = it.total
            }
        }
    }
}

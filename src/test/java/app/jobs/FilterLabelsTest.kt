/*
 * Checks the labels ContextFlow derives from filter state, and the date strings the time filters
 * give the event query. label wraps a state in a one-value flow and passes it with the application
 * context and a mode, then waits for the first label. Each test pairs its mode with the state that
 * mode reads.
 */
package app.jobs

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Date and filter label formatting of the geofence event filters: the labels the filter menu and drawer
 * show (through ContextFlow, as their bindings read them) and the date limits the event query sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterLabelsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The start and end carry times of day (14:30:10 and 09:05) so the query limits can show that
     * the times are dropped.
     */
    private val custom = CustomDateRangeFilter(LocalDateTime.of(2026, 3, 1, 14, 30, 10), LocalDateTime.of(2026, 3, 2, 9, 5))

    private fun label(state: Any, mode: Int) =
        runBlocking { ContextFlow(MutableStateFlow(state), context, mode).first() }

    @Test
    fun eventFilterShowsItsOwnTitle() {
        assertEquals("Entering", label(AppliedEventFilters(EnteringFilter.ENTERING, AllTimeFilter.ALL_TIME), 0))
    }

    @Test
    fun drawerPageTitlesFallBackToFilters() {
        // Drawer pages 0 to 3 give Filters, Events, Time and again Filters, so both page 0 and
        // page 3 show Filters.
        assertEquals(listOf("Filters", "Events", "Time", "Filters"),
            (0..3).map { label(FilterDrawerState(it, true), 1) })
    }

    @Test
    fun timeFilterShowsItsTitleOrBothShortDates() {
        assertEquals("Today", label(AppliedEventFilters(EnteringFilter.ENTERING, TodayFilterOption.INSTANCE), 2))
        val saved = Locale.getDefault()
        // The short date format follows the default locale; under US, 1 March 2026 becomes 3/1/26.
        // The finally puts the previous default back whether the assertion passes or fails.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("3/1/26 - 3/2/26", label(AppliedEventFilters(EnteringFilter.ENTERING, custom), 2))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun queryLimitsCoverWholeDaysOrNone() {
        // The custom range covers whole days: the start drops 14:30:10 for 00:00:00 and the end
        // drops 09:05 for 23:59:59.
        assertEquals("2026-03-01T00:00:00", custom.startDateText())
        assertEquals("2026-03-02T23:59:59", custom.endDateText())
        val today = LocalDate.now().toString()
        // Only the prefix is compared for today's limits, date plus start or end of day.
        assertTrue(TodayFilterOption.INSTANCE.startDateText().startsWith(today + "T00:00:00"))
        assertTrue(TodayFilterOption.INSTANCE.endDateText().startsWith(today + "T23:59:59"))
        // All time sends empty strings for both limits.
        assertEquals("", AllTimeFilter.ALL_TIME.startDateText())
        assertEquals("", AllTimeFilter.ALL_TIME.endDateText())
    }
}

/*
 * Collects upstream state values and emits exactly one localized string per value to the
 * downstream collector, so it bridges a state flow to a text flow. The context supplies the
 * strings and the kind, fixed at construction, decides how each value is read.
 */
package app.jobs

import android.content.Context
import com.jaldevik.jcblivelink.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.FlowCollector

// Maps filter state to a label: kind 0 = event filter title, 1 = drawer page title, else = time filter text
internal class FilterLabelFormatter(
    private val downstream: FlowCollector<String>,
    private val context: Context,
    private val kind: Int,
) : FlowCollector<Any> {
    /**
     * The value is cast according to kind, so a value of the wrong type for that kind throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val filters = value as AppliedEventFilters
                val text = context.getString(filters.eventFilter.labelRes)
                downstream.emit(text)
            }
            1 -> {
                val state = value as FilterDrawerState
                // Pages 0 to 2 get their own titles; any other page falls back to the general
                // filters title, the same as page 0.
                val text = when (state.currentPage) {
                    0 -> context.getString(R.string.geofence_filters)
                    1 -> context.getString(R.string.geofence_filter_events)
                    2 -> context.getString(R.string.geofence_filter_time)
                    else -> context.getString(R.string.geofence_filters)
                }
                downstream.emit(text)
            }
            else -> {
                val filters = value as AppliedEventFilters
                val range = filters.timeFilter
                // A custom range shows both ends as local dates in the locale's short style,
                // joined by " - "; preset ranges show their own string resource instead.
                val text = if (range is CustomDateRangeFilter) {
                    val fromText = range.dateFrom.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                    val toText = range.dateTo.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                    "$fromText - $toText"
                } else {
                    context.getString(range.titleResId)
                }
                downstream.emit(text)
            }
        }
    }
}

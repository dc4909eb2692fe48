/*
 * Maps each value of a source flow by a fixed integer kind and emits the result to the collector,
 * one value out for each value in. Each collect call collects the source afresh, so a cold source
 * runs once per collector. The kind is checked only as values arrive: an unknown kind, or a value
 * of the wrong type, fails inside collect rather than at construction.
 */
package flowmap

import androidx.annotation.StringRes
import app.content.CompositeText
import com.jaldevik.jcblivelink.R
import filter.CaseListFilterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h_2

/**
 * A flow of [source]'s values mapped by [kind]: 16 the case filter's severity, 17 its status,
 * 23 the filter drawer's title for a page (a filter page's label, the case list title on the list of
 * filters), 24 whether a page other than the first is shown.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : h_2<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Values are emitted in the source's order, on the collector's coroutine, with no
        // buffering.
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        16 -> (value as CaseListFilterModel).severity
        17 -> (value as CaseListFilterModel).status
        23 -> {
            // Null, and any number outside 1 to 14, gives the case list title, so 0 and a missing
            // value both show it.
            @StringRes val resId = when (value as Int?) {
                1 -> {
                    R.string.case_list_filter_case_status
                }
                2 -> {
                    R.string.case_list_filter_asset_condition
                }
                3 -> {
                    R.string.case_list_filter_asset_id
                }
                4 -> {
                    R.string.case_list_filter_asset_owner
                }
                5 -> {
                    R.string.case_list_filter_assigned_to
                }
                6 -> {
                    R.string.case_list_filter_case_number
                }
                7 -> {
                    R.string.case_list_filter_created_by
                }
                8 -> {
                    R.string.case_list_filter_location
                }
                9 -> {
                    R.string.case_list_filter_model
                }
                10 -> {
                    R.string.case_list_filter_originating_dealer
                }
                11 -> {
                    R.string.case_list_filter_serial_number
                }
                12 -> {
                    R.string.case_list_filter_vin_number
                }
                13 -> {
                    R.string.case_list_filter_created
                }
                14 -> {
                    R.string.case_list_filter_last_updated
                }
                else -> {
                    R.string.case_list_title
                }
            }

            // The chosen string resource id is wrapped in a CompositeText, so the title is emitted
            // as a resource id rather than as resolved text.
            CompositeText(resId)
        }
        // Null counts as 0: 0 and negative numbers give false, and 1 or more gives true.
        24 -> ((value as Int?) ?: 0) > 0
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}

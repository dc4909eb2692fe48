/*
 * Turns the case-list state held by a CaseListStateHolder into two flows for the filter UI. One
 * flow reports whether the current UI state differs from the default case filter model. The other
 * maps each emission of the query inputs to a list of fourteen FilterItem entries in a fixed
 * order, one per filter. Each entry pairs the filter's key with the label to display.
 */
package app.repository

import app.ui.cases.FilterItem
import app.content.PlainText
import app.content.ResourceText
import com.jaldevik.jcblivelink.R
import app.di.base.Logger2
import kotlinx.coroutines.flow.map

class CaseListFilterMapper (private val holder: CaseListStateHolder)
    : FlowStepY<List<FilterItem>> {

    /**
     * Emits true whenever the UI state is not equal to the value returned by
     * Logger2.defaultCaseFilterModel(), and false when it is equal.
     */
    override suspend fun filterGuestMode() =
        holder.uiState
            .map { it != Logger2.defaultCaseFilterModel() }

    /**
     * Rebuilds the whole list on each change to the query inputs; positions in the list follow the
     * order written below, with no sorting or dropping of empty filters.
     */
    override suspend fun build() =
        holder.queryInputs
            .map { filters ->
                listOf(
                    FilterItem(
                        key = filters.status.key,
                        text = filters.status.status?.let {
                            // A chosen status shows its own resource label; with no status
                            // selected, the elvis operator falls back to the all-open label.
                            ResourceText(it.displayNameResId)
                        } ?: ResourceText(R.string.case_list_filter_all_open)
                    ),
                    FilterItem(
                        key = filters.severity.key,
                        text = filters.severity.severity?.let {
                            // Severity follows the same pattern as status, but when no severity is
                            // set it shows the plain "all" label rather than "all open".
                            ResourceText(it.displayNameResId)
                        } ?: ResourceText(R.string.case_list_filter_all)
                    ),
                    FilterItem(
                        key = filters.titleFilter.key,
                        text = PlainText(filters.titleFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.descriptionFilter.key,
                        text = PlainText(filters.descriptionFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.locationFilter.key,
                        text = PlainText(filters.locationFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.caseNumberFilter.key,
                        text = PlainText(filters.caseNumberFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.ownerFilter.key,
                        text = PlainText(filters.ownerFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.createdFilter.field,
                        text = filters.createdFilter.range?.let {
                            // Date filters take their key from field instead of key and have no
                            // fallback label, so with no range chosen the text stays null; text
                            // filters, by contrast, turn a null value into an empty PlainText.
                            ResourceText(it.displayNameResId)
                        }
                    ),
                    FilterItem(
                        key = filters.tagFilter.key,
                        text = PlainText(filters.tagFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.contactFilter.key,
                        text = PlainText(filters.contactFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.notesFilter.key,
                        text = PlainText(filters.notesFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.referenceFilter.key,
                        text = PlainText(filters.referenceFilter.value.orEmpty())
                    ),
                    FilterItem(
                        key = filters.updatedFilter.field,
                        text = filters.updatedFilter.range?.let {
                            // The updated-date filter follows the created-date rule: a null range
                            // leaves the item's text null.
                            ResourceText(it.displayNameResId)
                        }
                    ),
                    FilterItem(
                        key = filters.customerFilter.key,
                        text = PlainText(filters.customerFilter.value.orEmpty())
                    ),
                )
            }
}

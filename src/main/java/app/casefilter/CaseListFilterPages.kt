/*
 * Maps a filter field to the part of CaseListFilterModel that it edits. text and date select the
 * field's stored filter. summary turns the current choice into display text: status and condition
 * by their name resource, the two dates by the selected time range's name, and any other field by
 * its text filter's value.
 */
package app.casefilter

import android.content.Context
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import filter.CaseListFilterModel
import filter.CaseListFilterState
import filter.TextFilter

/** What the case list filter pages read of the filter being edited. */
internal object CaseListFilterPages {
    /** The filter drawer's pages after the list: pager index -> the field it edits (see CaseListPagerAdapter). */
    val PAGE_FIELDS = listOf(
        CaseListSearchFilterField.CASE_STATUS, CaseListSearchFilterField.ASSET_CONDITION,
        CaseListSearchFilterField.FLEET_ID, CaseListSearchFilterField.ASSET_OWNER, CaseListSearchFilterField.ASSIGNED_TO,
        CaseListSearchFilterField.CASE_NUMBER, CaseListSearchFilterField.CREATED_BY, CaseListSearchFilterField.LOCATION,
        CaseListSearchFilterField.MODEL, CaseListSearchFilterField.ORIGINATING_DEALER, CaseListSearchFilterField.SERIAL_NUMBER,
        CaseListSearchFilterField.VIN, CaseListSearchFilterField.CREATED_DATE, CaseListSearchFilterField.UPDATED_DATE,
    )

    /**
     * Fields without a text filter, such as status, condition and the two dates, give null here.
     */
    fun text(model: CaseListFilterModel, field: CaseListSearchFilterField): TextFilter? = when (field) {
        CaseListSearchFilterField.CASE_NUMBER -> model.caseNumber
        CaseListSearchFilterField.FLEET_ID -> model.fleetId
        CaseListSearchFilterField.MODEL -> model.model
        CaseListSearchFilterField.VIN -> model.vin
        CaseListSearchFilterField.SERIAL_NUMBER -> model.serialNumber
        CaseListSearchFilterField.ASSET_OWNER -> model.assetOwner
        CaseListSearchFilterField.ASSIGNED_TO -> model.assignedTo
        CaseListSearchFilterField.LOCATION -> model.location
        CaseListSearchFilterField.CREATED_BY -> model.createdBy
        CaseListSearchFilterField.DAYS_OPEN -> model.daysOpen
        CaseListSearchFilterField.ORIGINATING_DEALER -> model.originatingDealer
        CaseListSearchFilterField.ASSIGNED_DEPOT -> model.assignedDepot
        else -> null
    }

    /**
     * Any field other than UPDATED_DATE, null included, reads the created-date state.
     */
    fun date(model: CaseListFilterModel, field: CaseListSearchFilterField?): CaseListFilterState? =
        if (field == CaseListSearchFilterField.UPDATED_DATE) model.updatedDate else model.createdDate

    /** The current choice of a page's field, as the filter list shows it under the field's name. */
    fun summary(context: Context, model: CaseListFilterModel, field: CaseListSearchFilterField): String? = when (field) {
        // No status chosen gives a null summary rather than an empty string.
        CaseListSearchFilterField.CASE_STATUS -> model.status?.let { context.getString(it.displayNameResId) }
        CaseListSearchFilterField.ASSET_CONDITION -> model.severity?.let { context.getString(it.displayNameResId) }
        // Only the selected range's name is shown, never the custom dates; with no range selected
        // the summary is null.
        CaseListSearchFilterField.CREATED_DATE, CaseListSearchFilterField.UPDATED_DATE ->
            date(model, field)?.selectedTimeRange?.let { context.getString(it.displayNameResId) }
        else -> text(model, field)?.value
    }
}

/*
 * Turns a flow of case-list filter models into a flow of single values. Each model is reduced
 * either to one field's text or to a filter state, then passed to the wrapped collector. No state
 * is kept between emissions.
 */
package app.repository

import app.caselist.CaseListFilterModel
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import kotlinx.coroutines.flow.FlowCollector

class FilterValueMapper<T>(
    private val downstream: FlowCollector<T>,
    private val field: CaseListSearchFilterField?,
    private val mode: Int // 0 = the field's text value, anything else = the field's filter state
) : FlowCollector<CaseListFilterModel> {

    override suspend fun emit(value: CaseListFilterModel) {
        // Mode 0 always yields a String. A null field value, a null field or an unlisted field
        // each become an empty string; for example, a model whose vin is null gives "" for VIN.
        val result: Any = when (mode) {
            0 -> when (field) {
                CaseListSearchFilterField.CASE_NUMBER -> value.caseNumber.value ?: ""
                CaseListSearchFilterField.FLEET_ID -> value.fleetId.value ?: ""
                CaseListSearchFilterField.MODEL -> value.model.value ?: ""
                CaseListSearchFilterField.ASSET_OWNER -> value.assetOwner.value ?: ""
                CaseListSearchFilterField.ASSIGNED_TO -> value.assignedTo.value ?: ""
                CaseListSearchFilterField.CREATED_BY -> value.createdBy.value ?: ""
                CaseListSearchFilterField.LOCATION -> value.location.value ?: ""
                CaseListSearchFilterField.DAYS_OPEN -> value.daysOpen.value ?: ""
                CaseListSearchFilterField.ORIGINATING_DEALER -> value.originatingDealer.value ?: ""
                CaseListSearchFilterField.ASSIGNED_DEPOT -> value.assignedDepot.value ?: ""
                CaseListSearchFilterField.VIN -> value.vin.value ?: ""
                CaseListSearchFilterField.SERIAL_NUMBER -> value.serialNumber.value ?: ""
                else -> ""
            }
            else -> when (field) {
                // Outside mode 0 the field only picks which state to send: ALTERNATE picks
                // alternateFilterState, and any other field, null included, picks filterState.
                CaseListSearchFilterField.ALTERNATE -> value.alternateFilterState
                else -> value.filterState
            }
        }
        // The cast is unchecked, so T must be String in mode 0 and the filter-state type
        // otherwise.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(result as T)
    }
}

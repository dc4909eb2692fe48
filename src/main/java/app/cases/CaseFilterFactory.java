/*
 * Builds the case list's starting CaseListFilterModel. Each text field gets a TextFilter with a
 * null value. Both date states start with no range, customRangeSelected false and no dates.
 */
package app.cases;

import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;

import filter.CaseListFilterModel;
import filter.CaseListFilterState;
import filter.TextFilter;

/** Makes the case list's starting filter: every field empty, all open cases of every severity. */
public final class CaseFilterFactory {

    public static CaseListFilterModel createDefault() {
        // The arguments are positional, so their order must match the CaseListFilterModel
        // constructor's parameter order; the two null slots stay unset.
        return new CaseListFilterModel(
                text(CaseListSearchFilterField.CASE_NUMBER), null, text(CaseListSearchFilterField.FLEET_ID), null,
                text(CaseListSearchFilterField.MODEL), text(CaseListSearchFilterField.VIN),
                text(CaseListSearchFilterField.SERIAL_NUMBER), text(CaseListSearchFilterField.ASSET_OWNER),
                text(CaseListSearchFilterField.ASSIGNED_TO), text(CaseListSearchFilterField.LOCATION),
                new CaseListFilterState(CaseListSearchFilterField.CREATED_DATE, null, false, null),
                text(CaseListSearchFilterField.CREATED_BY),
                new CaseListFilterState(CaseListSearchFilterField.UPDATED_DATE, null, false, null),
                text(CaseListSearchFilterField.DAYS_OPEN), text(CaseListSearchFilterField.ORIGINATING_DEALER),
                text(CaseListSearchFilterField.ASSIGNED_DEPOT));
    }

    /**
     * Each TextFilter records its own field alongside an empty value.
     */
    private static TextFilter text(CaseListSearchFilterField field) {
        return new TextFilter(field, null);
    }
}

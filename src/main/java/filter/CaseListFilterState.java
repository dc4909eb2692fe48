/*
 * Describes one date filter of the case list: which search field it targets, which time range is
 * chosen and, for a custom choice, the dates. CaseListFilterModel.addRange turns it into request
 * bounds using selectedTimeRange and dateRange. Instances are immutable; of builds a changed copy
 * for the same field.
 */
package filter;

import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;

import java.util.Objects;

/** A date field of the case list filter: the chosen time range (null = none) and, for CUSTOM, its dates. */
public final class CaseListFilterState {
    public final CaseListSearchFilterField field;
    public final CaseListTimeRangeFilterEnum selectedTimeRange;
    public final boolean customRangeSelected;
    public final DateRange dateRange;

    public CaseListFilterState(CaseListSearchFilterField field, CaseListTimeRangeFilterEnum selectedTimeRange, boolean customRangeSelected, DateRange dateRange) {
        this.field = field;
        this.selectedTimeRange = selectedTimeRange;
        this.customRangeSelected = customRangeSelected;
        this.dateRange = dateRange;
    }

    /** The same field with another range. */
    public static CaseListFilterState of(CaseListFilterState current, CaseListTimeRangeFilterEnum range, boolean custom, DateRange dateRange) {
        // Keeps current's field and replaces the other three values; current must not be null.
        return new CaseListFilterState(current.field, range, custom, dateRange);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CaseListFilterState)) return false;
        CaseListFilterState other = (CaseListFilterState) obj;
        // All four values must match, the custom flag included, so two states that give the same
        // bounds can still be unequal.
        return field == other.field && selectedTimeRange == other.selectedTimeRange
                && customRangeSelected == other.customRangeSelected && Objects.equals(dateRange, other.dateRange);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares.
        return Objects.hash(field, selectedTimeRange, customRangeSelected, dateRange);
    }
}

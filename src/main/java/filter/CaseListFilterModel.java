/*
 * Holds every case list filter setting in one immutable object and turns it into a search request.
 * copy builds an edited model field by field through pick and its bit mask. texts gathers the
 * twelve text fields in one fixed order. toRequest walks the text fields, then status, severity
 * and the two date ranges, adding filters for what is set and, when no status is chosen, excluding
 * every final status. Date ranges become an inclusive lower bound and an exclusive upper bound,
 * computed from today's date at the moment toRequest runs.
 */
package filter;

import com.jaldevik.jcblivelink.data.api.dto.FilterDto;
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import com.jaldevik.jcblivelink.data.enums.CaseStatusType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The case list filter: the text fields, the selected status (null = all open cases), the selected
 * severity (null = all) and the created/updated date ranges. Immutable; [copy] makes changed copies.
 */
public final class CaseListFilterModel {
    public final TextFilter caseNumber;
    public final CaseStatusType status;
    public final TextFilter fleetId;
    public final CaseSeverity severity;
    public final TextFilter model;
    public final TextFilter vin;
    public final TextFilter serialNumber;
    public final TextFilter assetOwner;
    public final TextFilter assignedTo;
    public final TextFilter location;
    public final CaseListFilterState createdDate;
    public final TextFilter createdBy;
    public final CaseListFilterState updatedDate;
    public final TextFilter daysOpen;
    public final TextFilter originatingDealer;
    public final TextFilter assignedDepot;

    /**
     * Takes every value as given, with no checks. In toRequest a null text or date state adds no
     * filter, a null severity adds none, and a null status means all open cases.
     */
    public CaseListFilterModel(TextFilter caseNumber, CaseStatusType status, TextFilter fleetId, CaseSeverity severity,
                               TextFilter model, TextFilter vin, TextFilter serialNumber, TextFilter assetOwner,
                               TextFilter assignedTo, TextFilter location, CaseListFilterState createdDate,
                               TextFilter createdBy, CaseListFilterState updatedDate, TextFilter daysOpen,
                               TextFilter originatingDealer, TextFilter assignedDepot) {
        this.caseNumber = caseNumber;
        this.status = status;
        this.fleetId = fleetId;
        this.severity = severity;
        this.model = model;
        this.vin = vin;
        this.serialNumber = serialNumber;
        this.assetOwner = assetOwner;
        this.assignedTo = assignedTo;
        this.location = location;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.updatedDate = updatedDate;
        this.daysOpen = daysOpen;
        this.originatingDealer = originatingDealer;
        this.assignedDepot = assignedDepot;
    }

    /**
     * A copy with the given fields replaced: a field takes its argument when the argument is not
     * null or when its bit in [mask] is clear (so a status or severity can be cleared); the others
     * keep the model's value.
     */
    public static CaseListFilterModel copy(CaseListFilterModel m, TextFilter caseNumber, CaseStatusType status,
                                           TextFilter fleetId, CaseSeverity severity, TextFilter model, TextFilter vin,
                                           TextFilter serialNumber, TextFilter assetOwner, TextFilter assignedTo,
                                           TextFilter location, CaseListFilterState createdDate, TextFilter createdBy,
                                           CaseListFilterState updatedDate, TextFilter daysOpen,
                                           TextFilter originatingDealer, TextFilter assignedDepot, int mask) {
        // Bit n of mask belongs to the nth parameter after m, from caseNumber at 0 to
        // assignedDepot at 15. Example: mask 0xFFFD (every bit but 1) with all arguments null
        // gives a copy with status cleared and every other field kept.
        return new CaseListFilterModel(
                pick(caseNumber, m.caseNumber, mask, 0), pick(status, m.status, mask, 1),
                pick(fleetId, m.fleetId, mask, 2), pick(severity, m.severity, mask, 3),
                pick(model, m.model, mask, 4), pick(vin, m.vin, mask, 5),
                pick(serialNumber, m.serialNumber, mask, 6), pick(assetOwner, m.assetOwner, mask, 7),
                pick(assignedTo, m.assignedTo, mask, 8), pick(location, m.location, mask, 9),
                pick(createdDate, m.createdDate, mask, 10), pick(createdBy, m.createdBy, mask, 11),
                pick(updatedDate, m.updatedDate, mask, 12), pick(daysOpen, m.daysOpen, mask, 13),
                pick(originatingDealer, m.originatingDealer, mask, 14), pick(assignedDepot, m.assignedDepot, mask, 15));
    }

    /**
     * With the bit set, a null given keeps current and a non-null given replaces it. With the bit
     * clear, given wins even when it is null.
     */
    private static <T> T pick(T given, T current, int mask, int bit) {
        return given != null || (mask & (1 << bit)) == 0 ? given : current;
    }

    /**
     * Arrays.asList allows null entries, and both List.equals and hashing handle them, so unset
     * text fields need no special case.
     */
    private List<TextFilter> texts() {
        return Arrays.asList(caseNumber, fleetId, model, vin, serialNumber, assetOwner, assignedTo, location,
                createdBy, daysOpen, originatingDealer, assignedDepot);
    }

    /** The case list search request for this filter and the search box text (null = none). */
    public final CaseListApiRequestDto toRequest(TextFilter search) {
        List<FilterDto> filters = new ArrayList<>();
        // Each text field is matched with CONTAINS; add skips null filters and null or empty
        // values.
        for (TextFilter text : texts()) {
            add(filters, text, CaseListSearchFilterMatch.CONTAINS);
        }
        // The search box text goes in as one more CONTAINS filter, on whatever field its
        // TextFilter names.
        if (search != null) {
            add(filters, search, CaseListSearchFilterMatch.CONTAINS);
        }
        if (status != null) {
            // A chosen status becomes a single EQUALS filter on its system value, and no
            // final-status exclusions are added.
            filters.add(new FilterDto(CaseListSearchFilterField.CASE_STATUS, status.getSystemValue(), CaseListSearchFilterMatch.EQUALS));
        } else {
            // No status chosen means all open cases: those whose status is not final.
            for (CaseStatusType type : CaseStatusType.values()) {
                // Each final status adds its own NOT_EQUALS filter, in CaseStatusType's
                // declaration order.
                if (type.isFinal()) {
                    filters.add(new FilterDto(CaseListSearchFilterField.CASE_STATUS, type.getSystemValue(), CaseListSearchFilterMatch.NOT_EQUALS));
                }
            }
        }
        if (severity != null) {
            // Severity is sent under the ASSET_CONDITION field.
            filters.add(new FilterDto(CaseListSearchFilterField.ASSET_CONDITION, severity.getSystemValue(), CaseListSearchFilterMatch.EQUALS));
        }
        // Created range filters come before updated ones, and each range adds up to two bounds.
        addRange(filters, createdDate);
        addRange(filters, updatedDate);
        return new CaseListApiRequestDto(new ArrayList<>(), filters);
    }

    /**
     * Whitespace-only text is not empty and is sent as is; nothing is trimmed here.
     */
    private static void add(List<FilterDto> filters, TextFilter text, CaseListSearchFilterMatch match) {
        if (text != null && text.value != null && !text.value.isEmpty()) {
            filters.add(new FilterDto(text.field, text.value, match));
        }
    }

    private static void addRange(List<FilterDto> filters, CaseListFilterState state) {
        // No state, or no chosen range, adds nothing, so the date stays unrestricted.
        if (state == null || state.selectedTimeRange == null) return;
        // Uses the device clock and default time zone at call time, so the same model gives
        // different bounds on different days.
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to;
        switch (state.selectedTimeRange) {
            case TODAY: from = today; to = today; break;
            case YESTERDAY: from = today.minusDays(1); to = from; break;
            // Six days back plus today makes seven days: on a Wednesday the range starts on the
            // Thursday before.
            case LAST_SEVEN_DAYS: from = today.minusDays(6); to = today; break;
            // with(MONDAY) stays inside the ISO week, Monday to Sunday: on a Monday it is today,
            // and on a Sunday it is six days back.
            case THIS_WEEK: from = today.with(DayOfWeek.MONDAY); to = today; break;
            // The Monday of the previous week through its Sunday, six days later: on a Wednesday,
            // that is from nine days back to three days back.
            case LAST_WEEK: from = today.with(DayOfWeek.MONDAY).minusWeeks(1); to = from.plusDays(6); break;
            case THIS_MONTH: from = today.withDayOfMonth(1); to = today; break;
            // Day one of the previous month up to the day before this month's first, so the
            // month's length never has to be known: on the 15th, the range ends 15 days back.
            case LAST_MONTH: from = today.withDayOfMonth(1).minusMonths(1); to = today.withDayOfMonth(1).minusDays(1); break;
            case CUSTOM:
                // CUSTOM with no range adds nothing; a range with a null start or end adds only
                // the other bound.
                if (state.dateRange == null) return;
                from = state.dateRange.start;
                to = state.dateRange.end;
                break;
            // Any other range value adds no filter.
            default: return;
        }
        if (from != null) {
            filters.add(new FilterDto(state.field, from.toString(), CaseListSearchFilterMatch.GREATER_THAN_OR_EQUAL));
        }
        if (to != null) {
            // The upper bound is the day after to, matched with LESS_THAN, so all of to's day is
            // included: TODAY gives on or after today and before tomorrow. Dates go out in ISO
            // form from LocalDate.toString.
            filters.add(new FilterDto(state.field, to.plusDays(1).toString(), CaseListSearchFilterMatch.LESS_THAN));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CaseListFilterModel)) return false;
        CaseListFilterModel o = (CaseListFilterModel) obj;
        // Enum fields compare by identity; the texts() lists compare element by element with
        // TextFilter.equals, nulls included.
        return status == o.status && severity == o.severity && texts().equals(o.texts())
                && Objects.equals(createdDate, o.createdDate) && Objects.equals(updatedDate, o.updatedDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, so equal models hash alike.
        return Objects.hash(texts(), status, severity, createdDate, updatedDate);
    }
}

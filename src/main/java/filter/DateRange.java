package filter;

import java.time.LocalDate;
import java.util.Objects;

/** A custom date range of the case list's created or updated filter (both days included). */
public final class DateRange {
    /**
     * Either end may be null, which leaves that side open. The ends are stored as given, with no
     * order check.
     */
    public final LocalDate start;
    public final LocalDate end;

    public DateRange(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DateRange)) return false;
        DateRange other = (DateRange) obj;
        return Objects.equals(start, other.start) && Objects.equals(end, other.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }
}

package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start and end texts that the date range filters send with a query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateRangeTextTest {

    @Test
    public void customRangeCoversWholeDays() {
        CustomDateRangeFilter range = new CustomDateRangeFilter(
                LocalDateTime.of(2026, 3, 1, 14, 30, 10), LocalDateTime.of(2026, 3, 2, 9, 5, 0));
        assertEquals("2026-03-01T00:00:00", range.startDateText());
        assertEquals("2026-03-02T23:59:59", range.endDateText());
        assertEquals("Custom(dateFrom=2026-03-01T14:30:10, dateTo=2026-03-02T09:05)", range.toString());
    }

    @Test
    public void customRangesWithTheSameEndsAreEqual() {
        LocalDateTime from = LocalDateTime.of(2026, 1, 5, 0, 0);
        LocalDateTime to = LocalDateTime.of(2026, 1, 6, 0, 0);
        assertEquals(new CustomDateRangeFilter(from, to), new CustomDateRangeFilter(from, to));
        assertEquals(new CustomDateRangeFilter(from, to),
                CustomDateRangeFilter.copy$default(new CustomDateRangeFilter(to, to), from, null, 2));
    }

    @Test
    public void todayRunsFromMidnightToTheLastSecond() {
        String today = LocalDate.now().toString();
        assertTrue(TodayFilterOption.INSTANCE.startDateText().startsWith(today + "T00:00:00"));
        assertTrue(TodayFilterOption.INSTANCE.endDateText().startsWith(today + "T23:59:59"));
    }

    @Test
    public void allTimeSendsNoLimits() {
        assertEquals("", AllTimeFilter.ALL_TIME.startDateText());
        assertEquals("", AllTimeFilter.ALL_TIME.endDateText());
    }
}

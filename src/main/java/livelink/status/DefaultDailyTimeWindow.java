package livelink.status;

public final class DefaultDailyTimeWindow extends DailyTimeWindow {
    /**
     * A new window on each call, so a process that lives past midnight gets the current day.
     */
    public static DefaultDailyTimeWindow today() { return new DefaultDailyTimeWindow(); }
}

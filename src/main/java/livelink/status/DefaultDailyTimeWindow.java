package livelink.status;

public final class DefaultDailyTimeWindow extends DailyTimeWindow {
    /**
     * Shared instance whose window is computed once at class load, not refreshed each day.
     */
    public static final DefaultDailyTimeWindow INSTANCE = new DefaultDailyTimeWindow();
}

package app.logging;

/**
 * The app's logging set-up, read from resources at start-up: whether custom log lines go to
 * logcat, whether caught exceptions go to crash reporting as non-fatal, and the log tag.
 */
public final class LogSettings {
    public final boolean enabled;
    public final boolean sendExceptionsToCrashlytics;
    public final String tag;

    /**
     * All three values are fixed once built; different settings need a new instance.
     */
    public LogSettings(boolean enabled, boolean sendExceptionsToCrashlytics, String tag) {
        this.enabled = enabled;
        this.sendExceptionsToCrashlytics = sendExceptionsToCrashlytics;
        this.tag = tag;
    }
}

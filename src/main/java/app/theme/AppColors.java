package app.theme;

/** The app's Compose colours, as packed Color values. */
public final class AppColors {
    /**
     * Packed Color values stored as longs; Color(value.toULong()) turns them back into colours.
     */
    public final long secondaryText;
    public final long alert;

    public AppColors(long secondaryText, long alert) {
        this.secondaryText = secondaryText;
        this.alert = alert;
    }
}

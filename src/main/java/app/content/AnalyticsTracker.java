package app.content;

import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;

/**
 * Sends analytics events and screen views; fragments and the activity hold it as injected.
 */
public interface AnalyticsTracker {
    void logEvent(AnalyticsLogger$AnalyticsEvent event);

    /**
     * Both are Strings, so swapped arguments still compile.
     */
    void logScreenView(String screenName, String screenClass);
}

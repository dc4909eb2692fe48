/*
 * Sends analytics to Firebase Analytics unless a boolean resource turns it off. The constructor
 * gets the shared FirebaseAnalytics instance and reads the off switch once. Both logging methods
 * check that switch before sending anything.
 */
package app.content;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;

public final class AnalyticsTracker2 implements AnalyticsTracker {
    public final FirebaseAnalytics analytics;
    public final boolean disabled;

    public AnalyticsTracker2(Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        u3_2.H("getInstance(context)", instance);
        this.analytics = instance;
        // Read only at construction, so a change to the resource value affects only trackers built
        // after it.
        this.disabled = context.getResources().getBoolean(R.bool.firebase_analytics_deactivated);
    }

    public void logEvent(AnalyticsLogger$AnalyticsEvent event) {
        u3_2.I("event", event);
        if (!this.disabled) {
            String value = event.getValue();
            // Events carry no parameters: the name comes from event.getValue() and the bundle
            // stays empty.
            Bundle bundle = new Bundle();
            this.analytics.logEvent(value, bundle);
        }
    }

    public void logScreenView(String screenName, String screenClass) {
        u3_2.I("screenClass", screenClass);
        // Blank screen names (after trimming characters up to ' ') are not logged
        if (!this.disabled && screenName != null && screenName.trim().length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);

            FirebaseAnalytics firebaseAnalytics = this.analytics;

            // Sent under the event name "screen_view" with the keys "screen_name" and
            // "screen_class".
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }
}

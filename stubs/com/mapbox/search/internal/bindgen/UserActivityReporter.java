// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.UserActivityReporter (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import java.util.ArrayList;
import java.util.List;

/** Counts the search activities reported; nothing is sent. */
public final class UserActivityReporter {
    private static UserActivityReporter instance;
    public final List<String> activities = new ArrayList<>();

    public static synchronized UserActivityReporter getOrCreate(UserActivityReporterOptions options) {
        if (instance == null) {
            instance = new UserActivityReporter();
        }
        return instance;
    }

    public void reportActivity(String activity) {
        activities.add(activity);
    }
}

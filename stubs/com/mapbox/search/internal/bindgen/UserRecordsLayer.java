// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.UserRecordsLayer (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public final class UserRecordsLayer {
    private final String name;
    private final int priority;

    public UserRecordsLayer(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }
}

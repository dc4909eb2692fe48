// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData (not served here): only the members the app calls.
package com.mapbox.maps.extension.observable.eventdata;

public final class MapLoadedEventData {
    private final long begin;
    private final Long end;

    public MapLoadedEventData(long begin, Long end) {
        this.begin = begin;
        this.end = end;
    }

    public long getBegin() {
        return begin;
    }

    public Long getEnd() {
        return end;
    }
}

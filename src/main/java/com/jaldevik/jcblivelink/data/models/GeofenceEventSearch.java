/*
 * Holds the result of a geofence event search as an immutable value: a total, optional previous
 * and next offsets, and the list of events. toString, hashCode and equals work over all four
 * fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class GeofenceEventSearch {
    public final int total;
    /**
     * Both offsets are nullable Integers kept as given; nothing here checks them against total or
     * against the size of the list.
     */
    public final Integer previousOffset;
    public final Integer nextOffset;
    public final List<GeofenceEvent> events;

    public GeofenceEventSearch(int total, Integer previousOffset, Integer nextOffset, List<GeofenceEvent> events) {
        // Only events is passed to u3_2.I; total and the two offsets are stored without any call.
        u3_2.I("events", events);
        this.total = total;
        this.previousOffset = previousOffset;
        this.nextOffset = nextOffset;
        this.events = events;
    }

    public final Integer getPreviousOffset() {
        return previousOffset;
    }

    public final Integer getNextOffset() {
        return nextOffset;
    }

    public final List<GeofenceEvent> getEvents() {
        return events;
    }

    @Override
    public String toString() {
        return "GeofenceEventSearch(total=" + total + ", previousOffset=" + previousOffset + ", nextOffset=" + nextOffset + ", events=" + events + ")";
    }

    @Override
    public int hashCode() {
        int result = total;
        // A null offset contributes 0, the same as an offset of 0, so hashing works when either
        // offset is absent.
        result = result * 31 + (previousOffset != null ? previousOffset.hashCode() : 0);
        result = result * 31 + (nextOffset != null ? nextOffset.hashCode() : 0);
        result = result * 31 + events.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofenceEventSearch)) return false;

        GeofenceEventSearch that = (GeofenceEventSearch) other;
        // total is compared as a primitive before the object fields.
        if (total != that.total) return false;
        if (!u3_2.z(this.previousOffset, that.previousOffset)) return false;
        if (!u3_2.z(this.nextOffset, that.nextOffset)) return false;
        if (!u3_2.z(this.events, that.events)) return false;
        return true;
    }
}

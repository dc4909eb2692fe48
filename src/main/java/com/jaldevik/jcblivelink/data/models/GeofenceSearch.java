/*
 * Holds the result of a geofence search as an immutable value: a total, optional previous and next
 * offsets, and a list of GeofenceSearchItem entries. toString, hashCode and equals work over all
 * four fields.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class GeofenceSearch {
    public final int total;
    public final Integer previousOffset;
    public final Integer nextOffset;
    /**
     * The constructor keeps the list by reference, exactly as passed in.
     */
    public final List<GeofenceSearchItem> geofences;

    public GeofenceSearch(int total, Integer previousOffset, Integer nextOffset,
                          List<GeofenceSearchItem> geofences) {
        // Only the list goes to u3_2.I; total and the nullable offsets are stored as given.
        u3_2.I("geofences", geofences);
        this.total = total;
        this.previousOffset = previousOffset;
        this.nextOffset = nextOffset;
        this.geofences = geofences;
    }

    public final Integer getPreviousOffset() {
        return previousOffset;
    }

    public final Integer getNextOffset() {
        return nextOffset;
    }

    public final List<GeofenceSearchItem> getGeofences() {
        return geofences;
    }

    @Override
    public String toString() {
        return "GeofenceSearch(total=" + total + ", previousOffset=" + previousOffset + ", nextOffset=" + nextOffset + ", geofences=" + geofences + ")";
    }

    @Override
    public int hashCode() {
        int result = total;
        // A null offset contributes 0, the same as an offset of 0, so hashing works when either
        // offset is absent.
        result = result * 31 + (previousOffset != null ? previousOffset.hashCode() : 0);
        result = result * 31 + (nextOffset != null ? nextOffset.hashCode() : 0);
        result = result * 31 + geofences.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofenceSearch)) return false;

        GeofenceSearch that = (GeofenceSearch) other;
        // total is checked first as a primitive, then the offsets and the list are compared with
        // u3_2.z in field order.
        if (total != that.total) return false;
        if (!u3_2.z(this.previousOffset, that.previousOffset)) return false;
        if (!u3_2.z(this.nextOffset, that.nextOffset)) return false;
        if (!u3_2.z(this.geofences, that.geofences)) return false;
        return true;
    }
}

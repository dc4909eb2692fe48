/*
 * Value pairing a map point with an optional bearing; equality and hashing use both fields, and
 * toString prints UserLocation(position=..., bearing=...).
 */
package app.maplocation;

import com.ibm.icu.impl.u3_2;
import com.mapbox.geojson.Point;

public final class LocatedValue {
    public final Point position;
    public final Double bearing;

    public LocatedValue(Point position, Double bearing) {
        this.position = position;
        this.bearing = bearing;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(this == other) {
            result = true;
        } else {
            if(!(other instanceof LocatedValue)) {
                return false;
            } else {
                LocatedValue value = (LocatedValue)other;
                // The fields are compared with u3_2.z, position first, and the first mismatch
                // returns false.
                if(!u3_2.z(this.position, value.position)) {
                    return false;
                } else {
                    if(!u3_2.z(this.bearing, value.bearing)) {
                        return false;
                    }

                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the position's hash plus the bearing's hash, or plus 0 for a null
        // bearing; for example, a position hash of 2 with no bearing gives 62. A null position
        // throws NullPointerException.
        int bearingHash = 0;
        int positionHash = this.position.hashCode() * 31;
        Double bearing = this.bearing;
        if(bearing != null) {
            bearingHash = bearing.hashCode();
        }

        return positionHash + bearingHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserLocation(position=");
        builder.append(this.position);
        builder.append(", bearing=");
        builder.append(this.bearing);
        builder.append(')');
        return builder.toString();
    }
}

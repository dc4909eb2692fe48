/*
 * Immutable pairing of a GeoJSON point with the millisecond time it was recorded; equality
 * compares both fields, and a null point is allowed.
 */
package app.location;

import com.ibm.icu.impl.u3_2;
import com.mapbox.geojson.Point;

public final class LocationInfo {
  public final Point point;
  public final long timestamp;

  public LocationInfo(Point point, long timestamp) {
    this.point = point;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof LocationInfo)) {
      return false;
    }

    LocationInfo other = (LocationInfo) o;

    if (!u3_2.z(point, other.point)) {
      return false;
    }

    if (timestamp != other.timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null point hashes as 0, and the timestamp's Long hash is then mixed in with the usual 31
    // multiplier.
    int result = point == null ? 0 : point.hashCode();
    result = 31 * result + Long.hashCode(timestamp);
    return result;
  }

  @Override
  public final String toString() {
    return "LocationInfo(point=" + point + ", timestamp=" + timestamp + ")";
  }
}

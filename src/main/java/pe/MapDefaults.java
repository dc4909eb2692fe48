/*
 * Holds a fixed default map center point, built with longitude 40 and latitude 20.
 */
package pe;

import com.ibm.icu.impl.u3_2;
import com.mapbox.geojson.Point;

public abstract class MapDefaults {
    public static final Point defaultCenter;

    static {
        Point fromLngLat = Point.fromLngLat(40.0d, 20.0d);
        u3_2.H("fromLngLat(40.0, 20.0)", fromLngLat);
        defaultCenter = fromLngLat;
    }
}

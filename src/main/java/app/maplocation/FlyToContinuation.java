/*
 * Saved state for MapLocationTracker.flyToCurrentLocation, keeping mapView and state across the
 * suspension; j records the value, sets label's top bit and calls the method again with a null map
 * argument.
 */
package app.maplocation;

import com.mapbox.maps.MapView;

public final class FlyToContinuation extends ph.c_2 {
    public Object value;
    public final MapLocationTracker owner;
    public MapView mapView;
    public MapLocationTracker state;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flyToCurrentLocation(null, this);
    }

    public FlyToContinuation(MapLocationTracker tracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = tracker;
    }
}

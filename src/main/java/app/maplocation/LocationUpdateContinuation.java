/*
 * Saved state for CameraFollowCollector2.handleLocation, holding location and source across the
 * suspension; each resume stores the value, flags label's top bit and re-enters handleLocation
 * with itself.
 */
package app.maplocation;

public final class LocationUpdateContinuation extends ph.c_2 {
    public Object value;
    public final CameraFollowCollector2 owner;
    public LocatedValue location;
    public CameraFollowCollector2 source;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleLocation(null, this);
    }

    public LocationUpdateContinuation(CameraFollowCollector2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }
}

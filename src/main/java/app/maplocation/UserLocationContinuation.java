/*
 * Saved state for CameraFollowCollector.updateCamera, keeping locationSource and location across
 * the suspension; each resume records the value, marks label's top bit and re-enters updateCamera
 * with a null argument.
 */
package app.maplocation;

public final class UserLocationContinuation extends ph.c_2 {
    public Object value;
    public final CameraFollowCollector owner;
    public CameraFollowCollector locationSource;
    public LocatedValue location;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCamera(null, this);
    }

    public UserLocationContinuation(CameraFollowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }
}

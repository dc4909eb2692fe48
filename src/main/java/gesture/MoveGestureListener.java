/*
 * Callbacks from MoveGestureDetector: onMoveBegin decides whether a drag starts, onMove gets each
 * step's focus delta, onMoveEnd the final velocities.
 */
package gesture;

public abstract class MoveGestureListener {

    public abstract boolean onMove(MoveGestureDetector detector, float deltaX, float deltaY);

    public abstract boolean onMoveBegin(MoveGestureDetector detector);

    public abstract void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY);
}

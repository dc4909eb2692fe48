/*
 * Detects a one-pointer drag and reports it to a MoveGestureListener. processTouchEvent keeps a
 * PointerInfo per pointer id, recorded where that pointer went down, then passes the event on to
 * ScaleDetectorBase. processMove updates every tracked pointer and either reports a step, asks the
 * listener whether to begin, or reports nothing. pendingReset marks that the pointer set changed,
 * so the next reported step is zero. end reports the final velocities.
 */
package gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class MoveGestureDetector extends ScaleDetectorBase {
    /**
     * Holds the single action code 13, returned by getSupportedTouchActions and also the value
     * this class passes to canTrackPointer.
     */
    public static final HashSet SUPPORTED_TOUCH_ACTIONS = new HashSet();
    public final HashMap pointerPositions = new HashMap();
    /**
     * Focus from the previous step; each reported delta is this minus the current focus.
     */
    public PointF focusPoint;
    /**
     * Set whenever a pointer is added or lifted, so the next onMove gets (0, 0) instead of a jump
     * caused by the focus shifting.
     */
    public boolean pendingReset;

    static {
        MoveGestureDetector.SUPPORTED_TOUCH_ACTIONS.add(13);
    }

    public MoveGestureDetector(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final int getPointerCount() {
        return 0x1;
    }

    @Override
    public final HashSet getSupportedTouchActions() {
        return MoveGestureDetector.SUPPORTED_TOUCH_ACTIONS;
    }


    @Override
    public final boolean processTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                this.pendingReset = true;
                // Keyed by pointer id rather than index, because indices shift as other pointers
                // come and go.
                this.pointerPositions.put(
                    event.getPointerId(event.getActionIndex()),
                    new PointerInfo(event.getX(event.getActionIndex()),
                        event.getY(event.getActionIndex()))
                );
                break;

            case MotionEvent.ACTION_POINTER_UP:
                this.pendingReset = true;
                this.pointerPositions.remove(event.getPointerId(event.getActionIndex()));
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up and cancel drop every pointer at once; pendingReset is left as it is.
                this.pointerPositions.clear();
                break;

            default:
                break;
        }
        return super.processTouchEvent(event);
    }

    @Override
    public final boolean canTrackPointer(int uid) {
        // The uid argument is not used; the base check is always made with 13.
        if (!super.canTrackPointer(13)) return false;

        // Stays false when no pointer is tracked, so the gesture cannot begin then.
        boolean hasMoved = false;
        Iterator iterator = this.pointerPositions.values().iterator();
        PointerInfo pointerInfo;
        // Only the first tracked pointer is checked
        if (iterator.hasNext()) {
            pointerInfo = (PointerInfo) iterator.next();
            hasMoved = Math.abs(pointerInfo.offsetX) >= 0.0F
                || Math.abs(pointerInfo.offsetY) >= 0.0F;
        }
        return hasMoved;
    }

    @Override
    public final boolean processMove() {
        for (Integer id : (ArrayList<Integer>) this.pointerIds) {
            int uid = id;
            PointerInfo pointer = (PointerInfo) this.pointerPositions.get(uid);
            float x =
                this.currentEvent.getX(this.currentEvent.findPointerIndex(uid));
            float y =
                this.currentEvent.getY(this.currentEvent.findPointerIndex(uid));
            float prevX = pointer.prevX;
            float prevY = pointer.prevY;
            pointer.prevX = x;
            pointer.prevY = y;
            // Deltas are previous minus current and offsets are start minus current: with start
            // 100, previous 120 and current 130 on x, deltaX is -10 and offsetX is -30.
            pointer.deltaX = prevX - x;
            pointer.deltaY = prevY - y;
            pointer.offsetX =
                pointer.startX - x;
            pointer.offsetY =
                pointer.startY - y;
        }
        if (this.inProgress) {
            PointF currentFocus = this.currentFocus;
            PointF previousFocus = this.focusPoint;
            // For example, the focus moving from (50, 50) to (40, 45) gives onMove dx 10 and dy 5.
            float dx = previousFocus.x - currentFocus.x;
            float dy = previousFocus.y - currentFocus.y;
            this.focusPoint = currentFocus;
            if (!this.pendingReset) {
                return ((MoveGestureListener) (this.target)).onMove(this, dx, dy);
            }
            // Cleared after one zeroed report, so later steps carry real deltas.
            this.pendingReset = false;
            return ((MoveGestureListener) (this.target)).onMove(this, 0.0f, 0.0f);
        } else if (this.canTrackPointer(13)
            && ((MoveGestureListener) (this.target)).onMoveBegin(this)) {
                // Reached only when canTrackPointer allows it and the listener agrees; the focus
                // is saved here so the first onMove measures from this point.
                this.start();
                this.focusPoint = this.currentFocus;
                this.pendingReset = false;
                return true;
        }
        return false;
    }

    @Override
    public final void end() {
        // The base end runs first, then its velocityX and velocityY are passed to onMoveEnd.
        super.end();
        ((MoveGestureListener) (this.target)).onMoveEnd(this, this.velocityX, this.velocityY);
    }
}

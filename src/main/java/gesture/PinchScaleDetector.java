/*
 * Turns touch events into scale gestures for a ScaleListener in two modes. The normal pinch (touch
 * type 1) measures the span around the focal point of all pointers. The anchored mode (type 15)
 * measures only vertical distance from a stored anchor point and works with one finger.
 * onTouchEvent updates the anchored state and feeds each event to both the base detector and a
 * TouchGestureDetector. calculateScale derives scaleFactor and either continues a running gesture
 * or tries to begin one. reset and endScaling return the span fields and anchored flag to their
 * start state.
 */
package gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.HashSet;

import touch.TouchGestureDetector;

public final class PinchScaleDetector extends ScaleDetectorBase {
    public final TouchGestureDetector touchDetector;

    /**
     * Type codes returned by getSupportedTypes; calculateScale passes 15 to canExecute when
     * anchored and 1 otherwise.
     */
    public static final HashSet supportedTypes = new HashSet<>();

    static {
        supportedTypes.add(1);
        supportedTypes.add(15);
    }

    /**
     * Ratio of this span to the previous one; 1 means no change and is the value after reset.
     */
    public float scaleFactor;
    public float spanDelta;
    public float spanX;
    public float spanY;
    public float currentSpan;
    public boolean scalingDown;
    public boolean anchored;
    // reference point used while anchored
    public PointF anchor;
    public float initialSpan;
    public float previousSpan;
    /**
     * Minimum spanDelta needed before onScaleBegin is called.
     */
    public float spanSlop;

    public PinchScaleDetector(Context context, GestureDetectorManager manager) {
        super(context, manager);

        DetectorListenerAdapter listener = new DetectorListenerAdapter(this);
        touchDetector = new TouchGestureDetector(context, listener);
    }

    @Override // ScaleDetectorBase
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (anchored) {
            // In anchored mode, a second pointer going down (5) or a cancel (3) sets interrupted
            // if a gesture runs, or else leaves anchored mode. A final lift (1) with no gesture
            // running also leaves it.
            if (action == 5 || action == 3) {
                if (inProgress) {
                    interrupted = true;
                } else {
                    anchored = false;
                }
            } else if (!inProgress && action == 1) {
                anchored = false;
            }
        }
        // The non-short-circuit | makes both detectors see every event even when the first one
        // consumes it.
        return super.onTouchEvent(event) | touchDetector.onTouchEvent(event);
    }

    @Override // ScaleDetectorBase
    public final boolean calculateScale() {
        boolean handled = false;
        if (inProgress) {
            // Anchored scaling is single-finger, so a second pointer ends the gesture and this
            // call reports unhandled.
            if (anchored && getPointersCount() > 1) {
                endScaling();
                return false;
            }
        }

        PointF anchor = anchored ? this.anchor : focalPoint;
        spanX = spanY = 0.0f;
        // Sums each pointer's distance from the reference point and then doubles it. Pointers at
        // x=100 and x=300 around a focal x of 200 give spanX = 2 × (100 + 100) = 400.
        for (int i = 0; i < getPointersCount(); i++) {
            spanX += Math.abs(currentEvent.getX(i) - anchor.x);
            spanY += Math.abs(currentEvent.getY(i) - anchor.y);
        }

        spanX *= 2f;
        spanY *= 2f;

        if (anchored) {
            currentSpan = spanY;
        } else {
            // For example, spanX 300 and spanY 400 give a span of 500.
            currentSpan = (float) Math.hypot(spanX, spanY);
        }
        // Captured on the first call after reset, so spanDelta is the total change since then.
        if (initialSpan == 0.0f) {
            initialSpan = currentSpan;
        }
        spanDelta = Math.abs(initialSpan - currentSpan);

        float scaleFactor;
        if (anchored) {
            // the side of the anchor and the change of the span decide the direction
            boolean scaleUp = (currentEvent.getY() < anchor.y && currentSpan < previousSpan)
                || (currentEvent.getY() > anchor.y && currentSpan > previousSpan);
            // With a previous span of 200 and a current span of 220, this gives |1 − 1.1| × 0.5 =
            // 0.05, so the factor is 1.05 or 0.95. The value is not used when previousSpan is not
            // positive.
            float single = Math.abs(1 - currentSpan / previousSpan) * 0.5f;
            if (previousSpan <= 0.0f) {
                scaleFactor = 1.0f;
            } else {
                scaleFactor = scaleUp ? 1.0f + single : 1.0f - single;
            }
        } else {
            if (previousSpan > 0.0f) {
                // With the same spans, a normal pinch gives 220 / 200 = 1.1.
                scaleFactor = currentSpan / previousSpan;
            } else {
                scaleFactor = 1.0f;
            }
        }

        this.scaleFactor = scaleFactor;
        scalingDown = scaleFactor < 1.0;
        // A running gesture gets onScale. Otherwise a new one begins only if canExecute allows
        // this mode's type, spanDelta has reached spanSlop and the listener accepts onScaleBegin.
        if (inProgress && currentSpan > 0.0f) {
            handled = ((ScaleListener) listener).onScale(this);
        } else {
            int touchType = anchored ? 15 : 1;
            if (canExecute(touchType) && spanDelta >= spanSlop) {
                handled = ((ScaleListener) listener).onScaleBegin(this);
                if (handled) {
                    gestureStarted();
                }
            }
        }
        // Updated on every call, handled or not, so the next factor is relative to this event.
        previousSpan = currentSpan;
        return handled;
    }

    @Override // ScaleDetectorBase
    public final int getTouchType() {
        // Reports 2 only for a running normal pinch; anchored or idle gives 1.
        return this.inProgress && !this.anchored ? 2 : 1;
    }

    @Override // ScaleDetectorBase
    public final void reset() {
        // Zeroing initialSpan makes the next calculateScale capture a fresh start span, and
        // scaleFactor returns to neutral.
        initialSpan = spanDelta = 0.0f;
        currentSpan = previousSpan = 0.0f;
        scaleFactor = 1.0f;
    }

    @Override // ScaleDetectorBase
    public final void endScaling() {
        super.endScaling();
        ((ScaleListener) listener).onScaleEnd(this, velocityX, velocityY);
        anchored = false;
    }

    @Override // ScaleDetectorBase
    public final boolean isDisallowed() {
        // A normal pinch needs at least two pointers, while anchored mode may run with one.
        return super.isDisallowed() || !anchored && getPointersCount() < 2;
    }

    @Override // ScaleDetectorBase
    public final HashSet getSupportedTypes() {
        return PinchScaleDetector.supportedTypes;
    }
}

/*
 * Owns one instance of each gesture detector, registers all of them in detectors and gives them
 * their default thresholds. Each detector receives this manager, so
 * BaseGestureDetector.canTrackPointer can read pointerIdSets and detectors to check one detector's
 * pointers against the others. Dimension thresholds come from the map library's resources; the
 * remaining values are fixed numbers.
 */
package gesture;

import android.content.Context;
import android.os.Build;

import com.mapbox.maps.R;

import java.util.ArrayList;

public final class GestureDetectorManager {
    public final ShoveDetector shoveDetector;
    public final PinchScaleDetector rotateDetector;
    public final SidewaysShoveDetector sidewaysShoveDetector;
    public final MultiTapDetector scaleDetector;
    public final MoveGestureDetector moveDetector;
    public final TapDetector tapDetector;
    /**
     * Groups of pointer ids read by canTrackPointer; the constructor adds the contents of an empty
     * list, so it starts with no groups.
     */
    public final ArrayList pointerIdSets = new ArrayList();
    /**
     * Filled in registration order: shove, pinch scale, sideways shove, alternate shove,
     * multi-tap, move, tap.
     */
    public final ArrayList detectors = new ArrayList();

    public GestureDetectorManager(Context context) {
        ArrayList pointerIdSets = new ArrayList();
        this.pointerIdSets.addAll(pointerIdSets);
        shoveDetector = new ShoveDetector(context, this);
        this.detectors.add(shoveDetector);
        rotateDetector = new PinchScaleDetector(context, this);
        this.detectors.add(rotateDetector);

        sidewaysShoveDetector = new SidewaysShoveDetector(context, this);
        this.detectors.add(sidewaysShoveDetector);
        // Reachable only through detectors, since it has no field of its own.
        ShoveDetectorAlt shoveDetectorAlt = new ShoveDetectorAlt(context, this);
        this.detectors.add(shoveDetectorAlt);
        scaleDetector = new MultiTapDetector(context, this);
        this.detectors.add(scaleDetector);
        moveDetector = new MoveGestureDetector(context, this);
        this.detectors.add(moveDetector);
        tapDetector = new TapDetector(context, this);
        this.detectors.add(tapDetector);
        // Apply the default thresholds to every registered detector
        for (BaseGestureDetector detector : (ArrayList<BaseGestureDetector>) this.detectors) {
            // The checks below are separate ifs, not else-if, so a detector that is a subtype of
            // several of these classes receives every matching setting.
            if (detector instanceof QuickScaleDetector) {
                QuickScaleDetector quickScale = (QuickScaleDetector) detector;
                // Below SDK 24 the minimum span is read from a different dimension resource than
                // on 24 and later.
                if (Build.VERSION.SDK_INT < 24) {
                    quickScale.minSpan = quickScale.context.getResources()
                        .getDimension( R.dimen.mapbox_internalMinSpan23);
                } else {
                    quickScale.minSpan = quickScale.context.getResources()
                        .getDimension( R.dimen.mapbox_internalMinSpan24);
                }
            }

            if (detector instanceof PinchScaleDetector) {
                PinchScaleDetector pinchScale = (PinchScaleDetector) detector;
                // getDimension returns pixels for the current display, so these thresholds scale
                // with screen density.
                pinchScale.spanSlop = pinchScale.context.getResources()
                    .getDimension( R.dimen.mapbox_defaultScaleSpanSinceStartThreshold);
            }

            if (detector instanceof SidewaysShoveDetector) {
                SidewaysShoveDetector sidewaysShove = (SidewaysShoveDetector) detector;
                sidewaysShove.shovePixelThreshold = sidewaysShove.context.getResources()
                    .getDimension( R.dimen.mapbox_defaultShovePixelThreshold);
                // Both shove variants get the same pixel threshold and the same fixed minimum
                // speed of 20.
                sidewaysShove.shoveMinSpeed = 20.0F;
            }

            if (detector instanceof ShoveDetectorAlt) {
                ShoveDetectorAlt shoveAlt = (ShoveDetectorAlt) detector;
                shoveAlt.shovePixelThreshold = shoveAlt.context.getResources()
                    .getDimension( R.dimen.mapbox_defaultShovePixelThreshold);
                shoveAlt.shoveMinSpeed = 20.0F;
            }

            if (detector instanceof MultiTapDetector) {
                MultiTapDetector multiTap = (MultiTapDetector) detector;
                multiTap.multiTapMovementThreshold = multiTap.context.getResources()
                    .getDimension( R.dimen.mapbox_defaultMultiTapMovementThreshold);
                // A fixed value, not taken from resources like the movement threshold above.
                multiTap.multiTapTimeout = 150L;
            }

            if (detector instanceof ShoveDetector) {
                ((ShoveDetector) detector).touchSlop = 15.3F;
            }
        }
    }
}

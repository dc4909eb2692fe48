/*
 * Base for touch gesture detectors that share one GestureDetectorManager: each keeps its context,
 * the window manager, an enabled flag, a listener target and the motion events it works on.
 * canTrackPointer lets a subclass ask whether a pointer is free by checking the scale detectors
 * registered with the same manager; subclasses supply processTouchEvent.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;

public abstract class BaseGestureDetector {
    public final Context context;
    public final WindowManager windowManager;
    public final GestureDetectorManager manager;
    public boolean enabled;
    /**
     * Listener the subclasses cast and call; while it is null, canTrackPointer refuses every
     * pointer.
     */
    public Object target;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    public long eventTime;

    public BaseGestureDetector(Context context, GestureDetectorManager manager) {
        this.enabled = true;
        this.context = context;
        // "window" is the string Context.WINDOW_SERVICE names; the result is cast with no null
        // check.
        Object systemService = this.context.getSystemService("window");
        this.windowManager = (WindowManager) systemService;
        this.manager = manager;
    }

    public boolean canTrackPointer(int pointerId) {
        if (this.target != null && enabled) {
            GestureDetectorManager gestureManager = this.manager;
            // Refused while an in-progress detector handles an id from a set containing this one
            for (Set idSet : (ArrayList<Set>) gestureManager.pointerIdSets) {
                // For example, with the set {1, 2} recorded and a scale detector in progress on
                // pointer 2, asking about pointer 1 returns false.
                if (idSet.contains(pointerId)) {
                    for (Integer id : (Set<Integer>) idSet) {
                        int uid = id;
                        for (BaseGestureDetector detector : (ArrayList<BaseGestureDetector>) gestureManager.detectors) {
                            if (detector instanceof ScaleDetectorBase) {
                                ScaleDetectorBase scaleDetector = (ScaleDetectorBase) detector;
                                if (scaleDetector.pointerIdSet.contains(uid) && scaleDetector.inProgress) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            // Also reached when no recorded set contains the id.
            return true;
        }
        return false;
    }

    public abstract boolean processTouchEvent(MotionEvent event);
}

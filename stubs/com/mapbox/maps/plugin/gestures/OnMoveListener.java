// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.gestures.OnMoveListener (not served here): only the members the app calls.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.android.gestures.MoveGestureDetector;

public interface OnMoveListener {
    void onMoveBegin(MoveGestureDetector detector);

    boolean onMove(MoveGestureDetector detector);

    void onMoveEnd(MoveGestureDetector detector);
}

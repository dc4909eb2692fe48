/*
 * Map view that, on every touch event it dispatches, asks its parent chain not to intercept, so
 * enclosing scrollable containers leave map gestures to the map.
 */
package com.jaldevik.jcblivelink.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ibm.icu.impl.u3_2;
import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.InvalidPluginConfigurationException;

public final class NestedMapView extends MapView {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // This is set on each event, not only on the down event, because a parent ViewGroup clears
        // the request when a new gesture starts.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public NestedMapView(Context context, AttributeSet attributeSet) throws InvalidPluginConfigurationException {
        this(context, attributeSet, 0);
        u3_2.I("context", context);
    }

    public NestedMapView(Context context, AttributeSet attributeSet, int defStyleAttr) throws InvalidPluginConfigurationException {
        super(context, attributeSet, defStyleAttr);
        u3_2.I("context", context);
    }
}

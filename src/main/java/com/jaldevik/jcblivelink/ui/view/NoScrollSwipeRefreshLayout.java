/*
 * Swipe-to-refresh layout that also feeds its touch events to a GestureDetector with itself as the
 * listener. When the detector reports a scroll that is more vertical than horizontal, the layout
 * calls requestDisallowInterceptTouchEvent(true); the other gesture callbacks only fill out the
 * interface and change nothing.
 */
package com.jaldevik.jcblivelink.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ibm.icu.impl.u3_2;

public final class NoScrollSwipeRefreshLayout extends SwipeRefreshLayout implements GestureDetector.OnGestureListener {
    public final GestureDetector gestureDetector;

    public NoScrollSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        u3_2.I("context", context);
        // Created after the super constructor because it needs this as its listener; onTouchEvent
        // depends on it.
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        u3_2.I("e", motionEvent);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        u3_2.I("e2", motionEvent2);
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        u3_2.I("e", motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        u3_2.I("e2", motionEvent2);
        // Mostly vertical scrolls keep the parent from intercepting the gesture.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            // For example, distanceX 3 and distanceY 10 take this branch, while distanceX 10 and
            // distanceY 3 do not; either way false is returned.
            requestDisallowInterceptTouchEvent(true);
            return false;
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        u3_2.I("e", motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        u3_2.I("e", motionEvent);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        u3_2.I("ev", motionEvent);
        // The detector sees each event first, but its result is ignored: the value returned is
        // always that of SwipeRefreshLayout's own handling.
        this.gestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }
}

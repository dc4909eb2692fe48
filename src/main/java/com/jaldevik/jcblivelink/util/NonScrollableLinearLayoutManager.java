/*
 * A linear layout manager whose canScrollVertically always returns false, so RecyclerView does not
 * scroll its items vertically.
 */
package com.jaldevik.jcblivelink.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollableLinearLayoutManager extends LinearLayoutManager {
    public NonScrollableLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public NonScrollableLinearLayoutManager() {
        // Orientation 1 is LinearLayoutManager.VERTICAL; the layout is not reversed and no context
        // is given.
        super(null, 1, false);
    }

    // Always reports that the list cannot scroll.
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}

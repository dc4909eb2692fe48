package app.geofence;

import android.widget.FrameLayout;

import app.crashreport.support.CrashlyticsFileHelper;

import app.fleet.ui.ItemViewHolder;

/**
 * Holder whose view is the frame taken from the helper's primary field.
 */
public final class FrameViewHolder extends ItemViewHolder {
    public FrameViewHolder(CrashlyticsFileHelper crashlyticsFileHelper) {
        super((FrameLayout) crashlyticsFileHelper.primary);
    }
}

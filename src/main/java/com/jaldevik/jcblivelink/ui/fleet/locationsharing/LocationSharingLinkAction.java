/*
 * Actions on a location-sharing link, each holding the string resource id used as its label, which
 * getLabel returns.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing;

import com.jaldevik.jcblivelink.R;

public enum LocationSharingLinkAction {
    COPY_LINK(R.string.location_sharing_link_actions_copy_link),
    REVOKE(R.string.location_sharing_link_actions_revoke);
    
    private final int label;

    private LocationSharingLinkAction(int i) {
        this.label = i;
    }

    public final int getLabel() {
        return this.label;
    }
}

// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2 (not served here): only the members the app calls.
package com.mapbox.maps.plugin.locationcomponent.generated;

import com.mapbox.maps.plugin.PuckBearingSource;

public final class LocationComponentSettings2 {
    private boolean puckBearingEnabled;
    private PuckBearingSource puckBearingSource = PuckBearingSource.HEADING;

    public boolean getPuckBearingEnabled() {
        return puckBearingEnabled;
    }

    public void setPuckBearingEnabled(boolean enabled) {
        this.puckBearingEnabled = enabled;
    }

    public PuckBearingSource getPuckBearingSource() {
        return puckBearingSource;
    }

    public void setPuckBearingSource(PuckBearingSource source) {
        this.puckBearingSource = source;
    }
}

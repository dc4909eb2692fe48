// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.compass.generated.CompassSettings (not served here): only the members the app calls.
package com.mapbox.maps.plugin.compass.generated;

public final class CompassSettings {
    private boolean enabled = true;
    private int position;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

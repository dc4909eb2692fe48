// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.scalebar.ScaleBarPlugin (not served here): only the members the app calls.
package com.mapbox.maps.plugin.scalebar;

public final class ScaleBarPlugin {
    private boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

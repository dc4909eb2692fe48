// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.logo.LogoPlugin (not served here): only the members the app calls.
package com.mapbox.maps.plugin.logo;

import android.view.Gravity;

public final class LogoPlugin {
    private boolean enabled = true;
    private int position = Gravity.BOTTOM | Gravity.START;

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

// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.locationcomponent.LocationPuck2D (not served here): only the members the app calls.
package com.mapbox.maps.plugin.locationcomponent;

import android.graphics.drawable.Drawable;

public final class LocationPuck2D {
    private Drawable topImage;
    private Drawable bearingImage;
    private Drawable shadowImage;

    public LocationPuck2D(Drawable topImage, Drawable bearingImage, Drawable shadowImage) {
        this.topImage = topImage;
        this.bearingImage = bearingImage;
        this.shadowImage = shadowImage;
    }

    public Drawable getTopImage() {
        return topImage;
    }

    public Drawable getBearingImage() {
        return bearingImage;
    }

    public void setBearingImage(Drawable bearingImage) {
        this.bearingImage = bearingImage;
    }

    public Drawable getShadowImage() {
        return shadowImage;
    }
}

// Stand-in for the Mapbox bindgen class com.mapbox.bindgen.None (not served here): only the members the app calls.
package com.mapbox.bindgen;

public final class None {
    private static final None INSTANCE = new None();

    public static None getInstance() {
        return INSTANCE;
    }
}

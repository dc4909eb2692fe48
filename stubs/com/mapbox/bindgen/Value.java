// Stand-in for the Mapbox bindgen class com.mapbox.bindgen.Value (not served here): only the members the app calls.
package com.mapbox.bindgen;

/** A style value; expressions and filters are values. */
public class Value {
    private final Object contents;

    public Value(Object contents) {
        this.contents = contents;
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}

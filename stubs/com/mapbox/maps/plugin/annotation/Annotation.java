// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.Annotation (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation;

/** One annotation the app created: its id and the options it was made from. */
public class Annotation<O> {
    private final long id;
    private final O options;

    public Annotation(long id, O options) {
        this.id = id;
        this.options = options;
    }

    public long getId() {
        return id;
    }

    public O getOptions() {
        return options;
    }
}

// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.AnnotationPlugin (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation;

import java.util.ArrayList;
import java.util.List;

/** Creates the annotation managers of one map and keeps them. */
public final class AnnotationPlugin {
    private final List<AnnotationManagerImpl> managers = new ArrayList<>();

    public <M extends AnnotationManagerImpl> M register(M manager) {
        managers.add(manager);
        return manager;
    }

    public List<AnnotationManagerImpl> getManagers() {
        return new ArrayList<>(managers);
    }
}

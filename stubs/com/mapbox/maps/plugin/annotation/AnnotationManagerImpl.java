// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.annotation.AnnotationManagerImpl (not served here): only the members the app calls.
package com.mapbox.maps.plugin.annotation;

import com.mapbox.bindgen.Expected;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Keeps the annotations one manager created, in creation order. */
public class AnnotationManagerImpl {
    private final List<Annotation<Object>> annotations = new ArrayList<>();
    private long nextId;

    public Annotation<Object> create(Object options) {
        Annotation<Object> annotation = new Annotation<>(nextId++, options);
        annotations.add(annotation);
        return annotation;
    }

    /**
     * Only empties the list; the SDK also clears the map layer.
     */
    public void deleteAll() {
        annotations.clear();
    }

    public List<Annotation<Object>> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    /** Result of a feature query on the manager's layer; the latch is released once it arrives. */
    public static void a(AnnotationManagerImpl manager, CountDownLatch latch, Object result, Expected expected) {
        latch.countDown();
    }
}

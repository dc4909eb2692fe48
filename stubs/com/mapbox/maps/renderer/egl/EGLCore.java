// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.renderer.egl.EGLCore (not served here): only the members the app calls.
package com.mapbox.maps.renderer.egl;

import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import java.util.HashSet;
import java.util.LinkedList;

public final class EGLCore {
    public static void a(LinkedList queue, RendererSetupErrorListener listener) {
        queue.add(listener);
    }

    public static void b(HashSet listeners, RendererError error) {
        for (Object listener : listeners) {
            ((RendererSetupErrorListener) listener).onError(error);
        }
    }
}

/*
 * Waits for the map-loaded event for MapHandler.whenStyleLoaded. When the event arrives it runs
 * the stored action, reloads the handler's style, and then unsubscribes itself, so each instance
 * acts only once.
 */
package pe;

import com.ibm.icu.impl.u3_2;
import com.mapbox.maps.Event;
import com.mapbox.maps.Observer;
import com.mapbox.maps.extension.observable.ObservableExtensionKt;

import kotlin.jvm.functions.Function0;

public final class MapLoadedObserver implements Observer {
    public final Function0 action;
    public final MapHandler handler;

    public MapLoadedObserver(Function0 callback, MapHandler mapHandler) {
        this.action = callback;
        this.handler = mapHandler;
    }

    @Override // com.mapbox.maps.Observer
    public final void notify(Event event) {
        u3_2.I("event", event);
        this.action.invoke();
        MapHandler mapHandler = this.handler;
        mapHandler.reloadStyle();
        ObservableExtensionKt.unsubscribeMapLoaded(mapHandler.mapboxMap, this);
    }
}

/*
 * Receives the loaded style after MapHandler loads its bundled JSON style, and hands that style to
 * every MapCallback registered on the handler, in the order they were added.
 */
package pe;

import com.ibm.icu.impl.u3_2;
import com.mapbox.maps.Style;

import java.util.Iterator;

public final class JsonStyleListener implements Style.OnStyleLoaded {
    public final MapHandler handler;

    public JsonStyleListener(MapHandler mapHandler) {
        this.handler = mapHandler;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        u3_2.I("style", style);
        Iterator it = this.handler.listeners.iterator();
        while (it.hasNext()) {
            ((MapCallback) it.next()).onStyleLoaded(style);
        }
    }
}

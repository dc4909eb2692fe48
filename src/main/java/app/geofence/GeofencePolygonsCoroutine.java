/*
 * A coroutine body that receives a list of geofence polygons and passes it to the fragment's map
 * overlay. create stores the list in a new instance, and invoke runs that instance at once; the
 * overlay then redraws with the new list.
 */
package app.geofence;

import app.coroutines.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import app.util.Results;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import java.util.List;

public final class GeofencePolygonsCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Set by create from the incoming argument and read as a raw List in invokeSuspend.
     */
    public Object polygons;
    public final GeofenceMapFragment fragment;

    public GeofencePolygonsCoroutine(GeofenceMapFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        GeofencePolygonsCoroutine coroutine = new GeofencePolygonsCoroutine(this.fragment, completion);
        coroutine.polygons = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeofencePolygonsCoroutine) create((List) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        List polygons = (List) this.polygons;
        GeofencePolygonOverlay overlay = this.fragment.mapListener;
        // If the fragment has no mapListener yet, the list is dropped and this run changes
        // nothing.
        if (overlay != null) {
            u3_2.I("polygons", polygons);
            // The list is assigned before redrawAnnotations, so the redraw uses the new list.
            overlay.geofences = polygons;
            overlay.redrawAnnotations();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * A coroutine body that, when run with a scope, passes that scope and eight collector objects
 * bound to the GeofenceMapFragment to d_2.a0. create copies the fragment into a new instance and
 * stores the scope; invoke casts its arguments and runs that instance at once.
 */
package app.geofence;

import app.coroutines.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import app.util.Results;

import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

public final class GeofenceMapLaunchCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Set by create and cast to c0_2 in invokeSuspend; each collector call receives this same
     * scope.
     */
    public Object scope;
    public final GeofenceMapFragment fragment;

    public GeofenceMapLaunchCoroutine(GeofenceMapFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        GeofenceMapLaunchCoroutine coroutine = new GeofenceMapLaunchCoroutine(this.fragment, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeofenceMapLaunchCoroutine) create((kotlinx.coroutines.c0_2) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        kotlinx.coroutines.c0_2 scope = (kotlinx.coroutines.c0_2) this.scope;
        GeofenceMapFragment fragment = this.fragment;
        // Each call passes null for the two middle arguments and 3 as the last. The eight calls
        // run in this order, and UnitValue.INSTANCE is returned once the eighth returns.
        com.bumptech.glide.d_2.a0(scope, null, null, new GeofenceMapCollector2(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new GeofenceMapModelCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new GeofenceMapCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new MapEventCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new MapStateCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new MapLoadingCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new MapSelectionCollector(fragment, null), 3);
        com.bumptech.glide.d_2.a0(scope, null, null, new GeofenceMapLoadCollector(fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}

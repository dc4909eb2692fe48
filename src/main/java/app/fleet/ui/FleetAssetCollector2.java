/*
 * A two-argument suspend lambda whose body hands four collectors to d_2.a0, each built around the
 * same fleet asset fragment, together with the coroutine scope it was created with. invoke makes a
 * fresh copy through create, which stores the scope argument, and runs invokeSuspend on that copy.
 * The constructor leaves scope null, so invokeSuspend must run on an instance made by create.
 */
package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FleetAssetCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FleetAssetFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FleetAssetCollector2 fleetAssetCollector2 = (FleetAssetCollector2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fleetAssetCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FleetAssetFragment fleetAssetFragment = this.fragment;
        // All four calls use the same scope and trailing arguments and differ only in the
        // collector, given in the order job, status, flow, stats.
        d_2.a0(coroutineScope, null, null, new FleetAssetCollectJob(fleetAssetFragment), 3);
        d_2.a0(coroutineScope, null, null, new AssetStatusCollector(fleetAssetFragment), 3);
        d_2.a0(coroutineScope, null, null, new AssetFlowCollector(fleetAssetFragment), 3);
        d_2.a0(coroutineScope, null, null, new AssetStatsCollector(fleetAssetFragment), 3);
        return Unit.INSTANCE;
    }

    public FleetAssetCollector2(FleetAssetFragment fleetAssetFragment, Continuation continuation) {
        // The arity 2 matches the Function2 interface, and the continuation links this body to its
        // caller.
        super(2, continuation);
        this.fragment = fleetAssetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FleetAssetCollector2 fleetAssetCollector2 = new FleetAssetCollector2(this.fragment, continuation);
        fleetAssetCollector2.scope = obj;
        return fleetAssetCollector2;
    }
}

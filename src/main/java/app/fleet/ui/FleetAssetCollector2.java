package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts four sibling collectors for FleetAssetFragment inside one scope.
 */
public final class FleetAssetCollector2 extends suspending.SuspendLambda implements functions.Function2 {
    public Object scope;
    public final FleetAssetFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FleetAssetCollector2 fleetAssetCollector2 = (FleetAssetCollector2) create((c0_2) obj, (coroutines.Continuation) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        fleetAssetCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        c0_2 coroutineScope = (c0_2) this.scope;
        FleetAssetFragment fleetAssetFragment = this.fragment;
        // All four jobs are children of the same scope and run at the same time; one failing
        // cancels the scope and with it its siblings.
        d_2.a0(coroutineScope, null, null, new FleetAssetCollectJob(fleetAssetFragment, null), 3);
        d_2.a0(coroutineScope, null, null, new AssetStatusCollector(fleetAssetFragment, null), 3);
        d_2.a0(coroutineScope, null, null, new AssetFlowCollector(fleetAssetFragment, null), 3);
        d_2.a0(coroutineScope, null, null, new AssetStatsCollector(fleetAssetFragment, null), 3);
        // Returns at once without waiting for the child jobs.
        return runtime.Unit.INSTANCE;
    }

    public FleetAssetCollector2(FleetAssetFragment fleetAssetFragment, coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetAssetFragment;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        FleetAssetCollector2 fleetAssetCollector2 = new FleetAssetCollector2(this.fragment, continuation);
        fleetAssetCollector2.scope = obj;
        return fleetAssetCollector2;
    }
}

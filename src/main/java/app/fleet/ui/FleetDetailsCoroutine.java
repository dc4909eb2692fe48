/*
 * Runs a coroutine body for a FleetAssetDetailsFragment that hands four collectors, for asset
 * details, state, title and location, to d_2.a0 in that order, each built on the fragment with a
 * null second argument. invoke creates a fresh instance through create, which stores the scope,
 * and then runs invokeSuspend on it. The fragment is shared by every instance; the scope belongs
 * to one run.
 */
package app.fleet.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment;
import kotlinx.coroutines.CoroutineScope;

public final class FleetDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FleetAssetDetailsFragment fragment;

    public FleetDetailsCoroutine(FleetAssetDetailsFragment fleetAssetDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetAssetDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // scope is assigned only here, so an instance built by the constructor alone has a null
        // scope and invokeSuspend would fail on it.
        FleetDetailsCoroutine fleetDetailsCoroutine = new FleetDetailsCoroutine(this.fragment, continuation);
        fleetDetailsCoroutine.scope = obj;
        return fleetDetailsCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((FleetDetailsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows when the resumed value is a failure result; otherwise the value is unused.
        // The body returns Unit directly once all four hand-offs are done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FleetAssetDetailsFragment fleetAssetDetailsFragment = this.fragment;
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetAssetDetailsCollector(fleetAssetDetailsFragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new AssetDetailsStateCollector(fleetAssetDetailsFragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new AssetDetailsTitleCollector(fleetAssetDetailsFragment, null), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new AssetDetailsLocationCollector(fleetAssetDetailsFragment, null), 3);
        return Unit.INSTANCE;
    }
}

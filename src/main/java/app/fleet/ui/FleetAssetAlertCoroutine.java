/*
 * Runs a coroutine body for a FleetAssetAlertFragment that hands a FleetAlertsCollector and then
 * an AssetAlertCollector, both built on the fragment, to d_2.a0 along with the coroutine's scope.
 * invoke makes a fresh instance through create, which records the scope, and runs invokeSuspend on
 * it. Each run therefore has its own scope field, while every instance shares the same fragment.
 */
package app.fleet.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment;
import kotlinx.coroutines.CoroutineScope;

public final class FleetAssetAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FleetAssetAlertFragment fragment;

    public FleetAssetAlertCoroutine(FleetAssetAlertFragment fleetAssetAlertFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fleetAssetAlertFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps separate runs apart; scope is set only here, so
        // invokeSuspend depends on create having run first.
        FleetAssetAlertCoroutine fleetAssetAlertCoroutine = new FleetAssetAlertCoroutine(this.fragment, continuation);
        fleetAssetAlertCoroutine.scope = obj;
        return fleetAssetAlertCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((FleetAssetAlertCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows when the resumed value is a failure result. Otherwise the value is
        // ignored, and the body returns Unit without suspending after both hand-offs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FleetAssetAlertFragment fleetAssetAlertFragment = this.fragment;
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new FleetAlertsCollector(fleetAssetAlertFragment), 3);
        com.bumptech.glide.d_2.a0(coroutineScope, null, null, new AssetAlertCollector(fleetAssetAlertFragment, 1), 3);
        return Unit.INSTANCE;
    }
}

package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;

import kotlin.ResultKt;
/**
 * Coroutine body that launches FleetAlertMenuCollector for the fragment in the receiving scope. It
 * completes right away, without waiting for the collector.
 */
public final class AlertMenuLaunchCoroutine extends ph.h_2 implements uh.f_2 {

    public Object scope;

    public final FleetAssetAlertMenuBottomSheetDialogFragment fragment;

    public AlertMenuLaunchCoroutine(FleetAssetAlertMenuBottomSheetDialogFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object scope, kotlin.coroutines.Continuation continuation) {
        AlertMenuLaunchCoroutine coroutine = new AlertMenuLaunchCoroutine(this.fragment, continuation);
        // The scope is kept so that j launches the child in the scope this coroutine was started
        // with.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object M(Object scope, Object continuation) {
        AlertMenuLaunchCoroutine coroutine = (AlertMenuLaunchCoroutine) b((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = jh.v_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        // A failed resume result rethrows here, before the child job is launched.
        ResultKt.throwOnFailure(obj);
        com.bumptech.glide.d_2.a0((kotlinx.coroutines.CoroutineScope) this.scope, null, null, new FleetAlertMenuCollector(this.fragment, null), 3);
        return jh.v_2.a;
    }
}

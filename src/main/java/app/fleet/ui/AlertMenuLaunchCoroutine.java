/*
 * A coroutine body bound to one FleetAssetAlertMenuBottomSheetDialogFragment. b copies it with a
 * new continuation and stores the given scope. M builds such a copy and runs j on it with the unit
 * value. j then launches a FleetAlertMenuCollector for the same fragment in the stored scope.
 */
package app.fleet.ui;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;

import app.chip.ChipHelper;

public final class AlertMenuLaunchCoroutine extends ph.h_2 implements uh.f_2 {

    /**
     * Written only by b. j casts it to the coroutine scope type, so j must run on an instance that
     * b produced.
     */
    public Object scope;

    public final FleetAssetAlertMenuBottomSheetDialogFragment fragment;

    public AlertMenuLaunchCoroutine(FleetAssetAlertMenuBottomSheetDialogFragment fragment, nh.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final nh.d_2 b(Object scope, nh.d_2 continuation) {
        AlertMenuLaunchCoroutine coroutine = new AlertMenuLaunchCoroutine(this.fragment, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object M(Object scope, Object continuation) {
        // The copy, not this instance, is resumed, so each start gets its own scope field.
        AlertMenuLaunchCoroutine coroutine = (AlertMenuLaunchCoroutine) b((kotlinx.coroutines.c0_2) scope, (nh.d_2) continuation);
        jh.v_2 unit = jh.v_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        ChipHelper.throwOnFailure(obj);
        // The collector is launched as a child of the stored scope rather than run inline, so j
        // returns unit at once.
        com.bumptech.glide.d_2.a0((kotlinx.coroutines.c0_2) this.scope, null, null, new FleetAlertMenuCollector(this.fragment, null), 3);
        return jh.v_2.a;
    }
}

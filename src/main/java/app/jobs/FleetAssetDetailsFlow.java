/*
 * Flow wrapper that collects its upstream through a FleetAssetDetailsMapper made from the
 * downstream collector and the FleetAssetDetailsViewModel. A label of 0, 1 or 2 maps to the same
 * mapper mode. Any other value, negative ones included, maps to mode 3. collect returns
 * COROUTINE_SUSPENDED while upstream is suspended and Unit once it completes.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FleetAssetDetailsFlow implements Flow {
    public final Flow upstream;
    public final FleetAssetDetailsViewModel viewModel;
    // selects which mapping the downstream collector applies
    public final int label;

    /**
     * Only a MutableStateFlow is accepted, and it is stored as a plain Flow.
     */
    public FleetAssetDetailsFlow(MutableStateFlow flow, FleetAssetDetailsViewModel fleetAssetDetailsViewModel, int mode) {
        this.label = mode;
        this.upstream = flow;
        this.viewModel = fleetAssetDetailsViewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation<? super Unit> completion) {
        Object unit = Unit.INSTANCE;
        Object outcome;
        switch (this.label) {
            case 0:
                outcome = this.upstream.collect(new FleetAssetDetailsMapper(collector, this.viewModel, 0), completion);
                // Forwarding COROUTINE_SUSPENDED lets the caller suspend. Any other outcome is
                // replaced with Unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            case 1:
                outcome = this.upstream.collect(new FleetAssetDetailsMapper(collector, this.viewModel, 1), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            case 2:
                outcome = this.upstream.collect(new FleetAssetDetailsMapper(collector, this.viewModel, 2), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            default:
                // Example: a label of 7 or -1 reaches this branch and builds a mode 3 mapper.
                outcome = this.upstream.collect(new FleetAssetDetailsMapper(collector, this.viewModel, 3), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
        }
    }
}

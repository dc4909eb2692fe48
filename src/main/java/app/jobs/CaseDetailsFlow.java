/*
 * Flow wrapper that, when collected, collects its upstream through a CaseDetailsMapper built from
 * the downstream collector and the CaseDetailsViewModel. A label of 0 builds a mode 0 mapper, and
 * any other value builds a mode 1 mapper.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CaseDetailsFlow implements Flow {
    public final Flow upstream;
    public final CaseDetailsViewModel viewModel;
    // selects which mapping the downstream collector applies
    public final int label;

    public CaseDetailsFlow(Flow flow, CaseDetailsViewModel caseDetailsViewModel, int mode) {
        this.label = mode;
        this.upstream = flow;
        this.viewModel = caseDetailsViewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        Object outcome;
        switch (this.label) {
            case 0:
                outcome = this.upstream.collect(new CaseDetailsMapper(collector, this.viewModel, 0), completion);
                // Passes COROUTINE_SUSPENDED straight back so the caller suspends. Any other
                // outcome means upstream has completed, and Unit is returned.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            default:
                outcome = this.upstream.collect(new CaseDetailsMapper(collector, this.viewModel, 1), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
        }
    }
}

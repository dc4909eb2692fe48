/*
 * Flow wrapper that collects its upstream StateFlow through a FilterLabelFormatter built from the
 * downstream collector and an Android Context. A label of 0 or 1 becomes the same formatter mode,
 * and any other value becomes mode 2.
 */
package app.jobs;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ContextFlow implements Flow {
    public final Context context;
    public final Flow upstream;
    // selects which mapping the downstream collector applies
    public final int label;

    /**
     * Only a StateFlow is accepted here, though it is stored as a plain Flow.
     */
    public ContextFlow(StateFlow flow, Context context, int mode) {
        this.label = mode;
        this.upstream = flow;
        this.context = context;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        Object outcome;
        switch (this.label) {
            case 0:
                outcome = this.upstream.collect(new FilterLabelFormatter(collector, this.context, 0), completion);
                // COROUTINE_SUSPENDED is forwarded so the collecting coroutine suspends. Otherwise
                // upstream has finished, and Unit is returned.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            case 1:
                outcome = this.upstream.collect(new FilterLabelFormatter(collector, this.context, 1), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            default:
                // Example: a label of 5 or -1 reaches this branch and builds a mode 2 formatter.
                outcome = this.upstream.collect(new FilterLabelFormatter(collector, this.context, 2), completion);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
        }
    }
}

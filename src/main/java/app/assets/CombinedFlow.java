/*
 * Flow that, when collected, hands its flow array, a FlowArrayProvider, a FleetFlowSuspendLambda
 * and the collector to u3_2.L. The mode picks selector 0 or 1 for the provider and 1 or 2 for the
 * lambda.
 */
package app.assets;

import kotlin.coroutines.Continuation;
import app.di.base.FleetFlowSuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.ibm.icu.impl.u3_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final int mode;
    public final Flow[] flows;

    public CombinedFlow(Flow[] flowArray, int i) {
        this.mode = i;
        this.flows = flowArray;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 uses the first pair; every other mode value, including negative ones, takes the
        // default pair.
        switch (this.mode) {
            case 0: {
                Object objCombineInternal = u3_2.L(continuation, new FlowArrayProvider(this.flows, 0), new FleetFlowSuspendLambda(1, null), collector, this.flows);
                // The suspension marker is passed up unchanged so the caller suspends too; any
                // other result means collection finished and is reported as Unit.
                return objCombineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombineInternal : Unit.INSTANCE;
            }
            default: {
                Object objCombineInternal2 = u3_2.L(continuation, new FlowArrayProvider(this.flows, 1), new FleetFlowSuspendLambda(2, null), collector, this.flows);
                return objCombineInternal2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombineInternal2 : Unit.INSTANCE;
            }
        }
    }
}

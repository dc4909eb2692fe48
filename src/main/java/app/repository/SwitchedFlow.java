/*
 * A Flow that collects its source through a CaseListFilterMapper, which wraps the downstream
 * collector and the CaseListStateHolder. The kind field picks the mapper's mode.
 */
package app.repository;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchedFlow implements Flow {
    /**
     * Only 0 selects mode 0; any other value, negative ones included, selects mode 1, so kind 5
     * behaves like kind 1.
     */
    public final int kind;
    public final Flow source;
    public final CaseListStateHolder transform;

    /**
     * The state flow is kept only as a plain Flow; nothing here reads its current value.
     */
    public SwitchedFlow(MutableStateFlow mutableStateFlow, CaseListStateHolder caseListStateHolder, int i) {
        this.kind = i;
        this.source = mutableStateFlow;
        this.transform = caseListStateHolder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        CaseListFilterMapper caseListFilterMapper;
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        Flow flow = this.source;
        CaseListStateHolder caseListStateHolder = this.transform;
        switch (i) {
            case 0:
                caseListFilterMapper = new CaseListFilterMapper(flowCollector, caseListStateHolder, 0);
                objCollect = flow.collect(caseListFilterMapper, continuation);
                break;
            default:
                caseListFilterMapper = new CaseListFilterMapper(flowCollector, caseListStateHolder, 1);
                objCollect = flow.collect(caseListFilterMapper, continuation);
                break;
        }
        // Forwards the suspension marker so collection resumes later; a finished collect yields
        // Unit instead of the source's own return value.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
    }
}

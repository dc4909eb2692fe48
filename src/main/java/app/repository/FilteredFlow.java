/*
 * Wraps each collector in a FilterValueMapper built from the given CaseListSearchFilterField and a
 * variant chosen by mode, then has the source collect into that wrapper. collect passes the
 * source's suspension straight back up, or returns Unit once the source has finished.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import jh.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import nh.Continuation;
import oh.CoroutineSingletons;

public final class FilteredFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final CaseListSearchFilterField filterField;

    public FilteredFlow(kotlinx.coroutines.flow.p1_2 source, CaseListSearchFilterField caseListSearchFilterField, int mode) {
        this.mode = mode;
        this.source = source;
        this.filterField = caseListSearchFilterField;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // the mode picks the mapper variant that wraps the downstream collector
        switch (this.mode) {
            // Any mode other than 0, for example 1 or 2, lands here and builds variant 1.
            default: {
                Object result = this.source.collect(new FilterValueMapper(collector, this.filterField, 1), continuation);
                // COROUTINE_SUSPENDED has to be returned unchanged so the caller suspends as well;
                // every other result is replaced by Unit below.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return result;
            }
            case 0: {
                Object result = this.source.collect(new FilterValueMapper(collector, this.filterField, 0), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}

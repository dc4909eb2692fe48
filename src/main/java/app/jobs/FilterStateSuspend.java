/*
 * Four-argument suspend function that combines an enabled flag and two
 * OperatorChecksFilterByOption values into a FilterState. invoke copies the arguments into a fresh
 * instance bound to the same OperatorChecksViewModel and runs it at once, so it never suspends.
 */
package app.jobs;

import kotlin.ResultKt;
import app.uistate.FilterState;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption;
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class FilterStateSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public OperatorChecksFilterByOption filterBy;
    public OperatorChecksFilterByOption currentFilter;

    public final OperatorChecksViewModel viewModel;

    public FilterStateSuspend(OperatorChecksViewModel viewModel, Continuation completion) {
        super(4, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The third FilterState value is true when currentFilter is a different reference from the
        // view model's filter. For example, a filter equal to viewModel.filter gives false.
        return new FilterState(this.enabled, this.filterBy, this.currentFilter != this.viewModel.filter);
    }

    @Override
    public final Object invoke(Object enabled, Object filterBy, Object currentFilter, Object completion) {
        FilterStateSuspend suspend = new FilterStateSuspend(this.viewModel, (Continuation) completion);
        // Unboxing throws if enabled is null or is not a Boolean.
        suspend.enabled = ((Boolean) enabled).booleanValue();
        suspend.filterBy = (OperatorChecksFilterByOption) filterBy;
        suspend.currentFilter = (OperatorChecksFilterByOption) currentFilter;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Combines loading, error, check list, has-more and filter inputs into one screen state for
 * operator checks. Loading takes priority over error, and error over data. Otherwise the checks
 * are filtered by the chosen option and wrapped with the view model's assetId in a
 * FilteredChecksState. invoke copies the five values into a fresh instance bound to the same view
 * model and runs it at once.
 */
package app.jobs;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import app.uistate.ErrorState;
import app.uistate.FetchingState;
import app.uistate.FilteredChecksState;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus;
import com.jaldevik.jcblivelink.data.models.OperatorCheck;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption;
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class OperatorChecksFilterSuspend extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean loading;
    public boolean errored;
    public boolean hasMore;
    public List checks;
    public OperatorChecksFilterByOption filterBy;

    public final OperatorChecksViewModel viewModel;

    public OperatorChecksFilterSuspend(OperatorChecksViewModel viewModel, Continuation completion) {
        super(6, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object loading, Object errored, Object checks, Object hasMore, Object filterBy, Object completion) {
        OperatorChecksFilterSuspend suspend = new OperatorChecksFilterSuspend(this.viewModel, (Continuation) completion);
        suspend.loading = ((Boolean) loading).booleanValue();
        suspend.errored = ((Boolean) errored).booleanValue();
        suspend.checks = (List) checks;
        suspend.hasMore = ((Boolean) hasMore).booleanValue();
        suspend.filterBy = (OperatorChecksFilterByOption) filterBy;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        ResultKt.throwOnFailure(result);
        boolean loading = this.loading;
        boolean errored = this.errored;
        List checks = this.checks;
        boolean hasMore = this.hasMore;
        OperatorChecksFilterByOption filterBy = this.filterBy;
        // Example: loading and errored both true yields FetchingState, because the loading test
        // runs first.
        if (loading) {
            return FetchingState.INSTANCE;
        }
        if (errored) {
            return ErrorState.INSTANCE;
        }
        switch (filterBy) {
            case ALL_CHECKS:
                // ALL_CHECKS hands on the incoming list object itself, not a copy.
                list = checks;
                break;
            case ISSUES_REPORTED: {
                Iterable iterable = (Iterable) checks;
                list = new ArrayList();
                for (Object obj : iterable) {
                    // Keeps only FAIL checks and drops checks with any other status.
                    if (((OperatorCheck) obj).getStatus() == OperatorCheckStatus.FAIL) {
                        list.add(obj);
                    }
                }
                break;
            }
            case NO_ISSUES: {
                Iterable iterable2 = (Iterable) checks;
                list = new ArrayList();
                for (Object obj2 : iterable2) {
                    // Keeps only PASS checks, so a check whose status is neither PASS nor FAIL
                    // appears only under ALL_CHECKS.
                    if (((OperatorCheck) obj2).getStatus() == OperatorCheckStatus.PASS) {
                        list.add(obj2);
                    }
                }
                break;
            }
            default:
                // Reached for a filterBy value outside the three handled options. A null filterBy
                // throws earlier, at the switch itself.
                throw new NoWhenBranchMatchedException();
        }
        // The returned state carries the filtered list together with the unchanged hasMore flag.
        return new FilteredChecksState(this.viewModel.assetId, list, hasMore);
    }
}

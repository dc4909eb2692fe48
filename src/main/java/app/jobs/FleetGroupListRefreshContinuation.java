/*
 * Resumption frame for FleetGroupListViewModel.buildProductGroupGroups. On resume it stores the
 * value, sets the state's sign bit and calls back into that method, passing the constructor's view
 * model and itself as the continuation.
 */
package app.jobs;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel;

import java.util.List;

public final class FleetGroupListRefreshContinuation extends ContinuationImpl {
    /**
     * Not set in this class; the view model passed back on resume is viewModel2.
     */
    public FleetGroupListViewModel viewModel;
    public Object result;
    public List groups;
    public int state;
    public final FleetGroupListViewModel viewModel2;

    public FleetGroupListRefreshContinuation(FleetGroupListViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.state |= Integer.MIN_VALUE;
        return FleetGroupListViewModel.buildProductGroupGroups(this.viewModel2, null, this);
    }
}

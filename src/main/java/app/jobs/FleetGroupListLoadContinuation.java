/*
 * Resumption frame for FleetGroupListViewModel.buildOemGroups that carries the view model, a slot
 * for a group list and the resume value. On resume it stores the value, sets the state's sign bit
 * and calls buildOemGroups again with itself as the continuation and null as the second argument.
 */
package app.jobs;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel;

import java.util.List;

public final class FleetGroupListLoadContinuation extends ContinuationImpl {
    public List groups;
    public Object result;
    public int state;
    public final FleetGroupListViewModel viewModel;

    public FleetGroupListLoadContinuation(FleetGroupListViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.state |= Integer.MIN_VALUE;
        return FleetGroupListViewModel.buildOemGroups(this.viewModel, null, this);
    }
}

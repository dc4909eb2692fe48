/*
 * A coroutine body that moves the filter drawer's view pager to the page stored in a
 * FilterDrawerState. create makes a new instance bound to the same fragment and stores the state.
 * invoke casts its arguments, calls create, and runs invokeSuspend at once.
 */
package app.geofence;

import app.coroutines.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.databinding.ViewDrawerLayoutBinding;
import app.functions.BinaryFunction;
import app.jobs.FilterDrawerState;
import app.lang.UnitValue;
import app.util.Results;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment;

public final class GeofenceEventTabCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Set only by create; invokeSuspend casts it to FilterDrawerState.
     */
    public Object state;
    public final GeofenceEventListFragment fragment;

    public GeofenceEventTabCoroutine(GeofenceEventListFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        GeofenceEventTabCoroutine coroutine = new GeofenceEventTabCoroutine(this.fragment, completion);
        coroutine.state = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked until used, so a wrong argument type throws ClassCastException
        // here.
        return ((GeofenceEventTabCoroutine) create((FilterDrawerState) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        FilterDrawerState state = (FilterDrawerState) this.state;
        GeofenceEventListFragment fragment = this.fragment;
        ViewDrawerLayoutBinding currentBinding = fragment.binding;
        u3_2.F(currentBinding);
        // Changes the page only if it differs from the one shown now: with page 1 showing and
        // currentPage 1 nothing happens, but with currentPage 2 it calls setCurrentItem(2).
        if (currentBinding.includedFilter.viewPager.getCurrentItem() != state.currentPage) {
            ViewDrawerLayoutBinding binding = fragment.binding;
            u3_2.F(binding);
            binding.includedFilter.viewPager.setCurrentItem(state.currentPage);
        }
        return UnitValue.INSTANCE;
    }
}

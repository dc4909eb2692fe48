/*
 * Rebuilds a CaseFilterListFragment's filter list each time a list value arrives. M creates a
 * fresh instance through b, which stores the value in listValue, and then runs j on that new
 * instance. j wraps a copy of the list in a new FilterListAdapter, stores it in the fragment's
 * factory field and sets it on the fragment's recycler view.
 */
package app.ui.cases;

import app.casefilter.FilterListAdapter;
import app.databinding.RecyclerBinding3;
import com.ibm.icu.impl.u3_2;
import helpers.ChipHelper;
import java.util.ArrayList;
import java.util.List;
import jh.v_2;
import nh.d_2;
import ph.h_2;
import uh.f_2;

public final class CaseListAdapterCoroutine extends h_2 implements f_2 {
    public final CaseFilterListFragment fragment;

    @Override
    public final Object M(Object value, Object continuation) {
        CaseListAdapterCoroutine coroutine = (CaseListAdapterCoroutine) b((List) value, (d_2) continuation);
        v_2 unit = v_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        ChipHelper.throwOnFailure(result);

        List list = (List) listValue;
        int initialValue = CaseFilterListFragment.INITIAL_VALUE;
        CaseFilterListFragment context = fragment;

        context.getClass();

        // Copying into a new ArrayList keeps later changes to the incoming list out of the
        // adapter, and each call replaces the previous adapter instead of updating it.
        context.factory = new FilterListAdapter(new ArrayList<>(list), context);
        RecyclerBinding3 binding = context.binding;
        u3_2.F(binding);
        binding.recyclerView.setAdapter(context.factory);

        return v_2.a;
    }

    public CaseListAdapterCoroutine(CaseFilterListFragment fragment, d_2 continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final d_2 b(Object value, d_2 completion) {
        CaseListAdapterCoroutine coroutine = new CaseListAdapterCoroutine(fragment, completion);
        coroutine.listValue = value;
        return coroutine;
    }

    /**
     * Only b writes this field and j reads it, casting it to List, so b must run before j.
     */
    public Object listValue;
}

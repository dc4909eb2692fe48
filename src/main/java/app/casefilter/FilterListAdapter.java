/*
 * Lists FilterItem entries in a RecyclerView, one data-bound row per entry. onCreateViewHolder
 * inflates the case_list_main_filter_item layout into a binding held by FilterViewHolder.
 * onBindViewHolder hands that binding the item at the position plus the shared FilterPresenter.
 */
package app.casefilter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.databinding.BaseTwoTextBinding;
import app.databinding.CaseListFilterItemBinding;
import caselist.DefaultFilterPresenter;
import filteritem.FilterItem;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public final class FilterListAdapter extends RecyclerAdapter {
    /**
     * Kept by reference, not copied, so changes the caller makes to it show up in getItemCount and
     * binding.
     */
    public final ArrayList filterList;
    public final FilterPresenter listener;

    public FilterListAdapter(ArrayList arrayList, DefaultFilterPresenter filterPresenter) {
        this.filterList = arrayList;
        this.listener = filterPresenter;
    }

    @Override
    public final int getItemCount() {
        return this.filterList.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int defaultId = BaseTwoTextBinding.sDefaultId;
        // Cast to BaseTwoTextBinding here, then to CaseListFilterItemBinding in onBindViewHolder,
        // so the inflated layout must produce that subtype or binding throws ClassCastException.
        BaseTwoTextBinding baseTwoTextBinding = (BaseTwoTextBinding) androidx.databinding.n_2.k(layoutInflaterFrom, R.layout.case_list_main_filter_item, parent, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(\n               …      false\n            )", baseTwoTextBinding);
        return new FilterViewHolder(baseTwoTextBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter creates is a FilterViewHolder.
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Object obj = this.filterList.get(position);
        u3_2.H("filterList[position]", obj);
        FilterItem filterItem = (FilterItem) obj;
        FilterPresenter filterPresenter = this.listener;
        u3_2.I("listener", filterPresenter);
        CaseListFilterItemBinding caseListFilterItemBinding = (CaseListFilterItemBinding) filterViewHolder.binding;
        caseListFilterItemBinding.detailModel = filterItem;
        // Mark the item variable as changed before rebinding
        synchronized (caseListFilterItemBinding) {
            // The OR sets bit 2 while keeping any other pending bits, under the binding object's
            // own lock.
            caseListFilterItemBinding.dirtyFlags |= 2L;
        }
        caseListFilterItemBinding.c(14);
        caseListFilterItemBinding.q();
        // Every row gets the same presenter instance.
        filterViewHolder.binding.setState(filterPresenter);
    }
}

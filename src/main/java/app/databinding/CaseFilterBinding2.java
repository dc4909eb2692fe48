/*
 * Abstract binding for a case-list filter layout with one CaseListFilterRecyclerView. It holds a
 * CaseListViewModel and a MenuItemClickAdapter; only the adapter has an abstract setter, and it
 * passes 3 to the n_2 constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.view.CaseListFilterRecyclerView;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import ui.more.menu.MenuItemClickAdapter;

public abstract class CaseFilterBinding2 extends n_2 {

    public CaseListViewModel viewModel;
    public MenuItemClickAdapter adapterModel;
    public final CaseListFilterRecyclerView filterList;

    public CaseFilterBinding2(Object o, View view, CaseListFilterRecyclerView caselistfilterrecyclerview) {
        super(3, view, o);
        filterList = caselistfilterrecyclerview;
    }

    public abstract void setAdapterModel(MenuItemClickAdapter menuitemclickadapter);
}

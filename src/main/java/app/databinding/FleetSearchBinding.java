/*
 * Abstract holder for a searchable list screen. It keeps references to a search view, a filter
 * panel, a drawer, a recycler view, a swipe refresh layout, an empty-state card and a progress
 * bar. It also declares three variables that concrete subclasses set: an adapter model, a list
 * handler and a view model. The constructor only stores the views it is given and passes 3, the
 * root view and the component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import handler.CaseListHandler;
import ui.more.menu.MenuItemClickAdapter;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

public abstract class FleetSearchBinding extends n_2 {
    public static final int DEFAULT_VALUE;
    public final CardBinding emptyBinding;
    public final DrawerLayout drawerLayout;
    public MenuItemClickAdapter adapterModel;
    public CaseListHandler listHandler;
    public final PagerBinding filterBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout filterContainer;
    public final SearchView searchView;
    public final ProgressBar searchViewProgress;
    public CaseListViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view argument is stored as given, with no null check, so callers must pass the views in
     * exactly this order.
     */
    public FleetSearchBinding(Object bindingComponent, View view, SearchView searchView, PagerBinding filterBinding, DrawerLayout drawerLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CardBinding emptyBinding, ProgressBar searchViewProgress, ConstraintLayout filterContainer) {
        super(3, view, bindingComponent);
        this.searchView = searchView;
        this.filterBinding = filterBinding;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyBinding = emptyBinding;
        this.searchViewProgress = searchViewProgress;
        this.filterContainer = filterContainer;
    }

    public abstract void setAdapterModel(MenuItemClickAdapter adapterModel);

    public abstract void setListViewModel(CaseListHandler listHandler);
}

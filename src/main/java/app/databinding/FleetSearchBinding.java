package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import filter.FilterViewModel;
import ui.ListViewModel;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;

/**
 * Binding base for the fleet search screen; subclasses supply the setters for the filter and list
 * view models.
 */
public abstract class FleetSearchBinding extends n_2 {
    public static final int DEFAULT_VALUE;
    public final CardBinding cardBinding;
    public final DrawerLayout drawerLayout;
    public FilterViewModel filterViewModel;
    public ListViewModel listViewModel;
    public final PagerBinding pagerBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final SearchView searchView;
    public final ProgressBar searchViewProgress;
    public CaseListViewModel viewModel;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public FleetSearchBinding(Object bindingComponent, View view, SearchView searchView, PagerBinding pagerBinding, DrawerLayout drawerLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CardBinding cardBinding, ProgressBar searchViewProgress, ConstraintLayout rootLayout) {
        // The 3 is the number of observable slots this binding reserves.
        super(3, view, bindingComponent);
        this.searchView = searchView;
        this.pagerBinding = pagerBinding;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.cardBinding = cardBinding;
        this.searchViewProgress = searchViewProgress;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses store this model and schedule a rebind.
     */
    public abstract void setFilterViewModel(FilterViewModel filterViewModel);

    public abstract void setListViewModel(ListViewModel listViewModel);
}

/*
 * Abstract holder for a maintenance list screen: it stores a recycler view, the refresh layout
 * around it, and the MaintenanceUpcomingViewModel variable that subclasses set, passing 1, the
 * root view and the component to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.ui.view.NoScrollSwipeRefreshLayout;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel;

public abstract class ListRefreshBinding extends n_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final NoScrollSwipeRefreshLayout swipeRefreshLayout;
    public MaintenanceUpcomingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListRefreshBinding(Object bindingComponent, View view, RecyclerView recyclerView, NoScrollSwipeRefreshLayout swipeRefreshLayout) {
        super(1, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

/*
 * Abstract binding for a swipe-to-refresh list screen. It holds a RecyclerView, its
 * SwipeRefreshLayout and a FleetGroupListViewModel field that starts out null, and it declares no
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel;

public abstract class SwipeListBinding extends n_2 {

    public static final int sLayoutId = 0;
    public FleetGroupListViewModel viewModel;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBinding(Object o, View view, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout) {
        super(1, view, o);
        listView = recyclerview;
        refreshLayout = swiperefreshlayout;
    }
}

/*
 * Holds the views of a drawer screen (root layout, drawer layout, swipe-refresh container,
 * recycler view and a nested asset list item binding) together with a fleet asset alert view model
 * field. The constructor passes 1, the root view and the first argument to the superclass and
 * stores each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;
public abstract class MainDrawerBinding extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final AssetListItemBaseBinding assetListItem;

    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public FleetAssetAlertViewModel viewModel;

    public final SwipeRefreshLayout swipeRefresh;

    public MainDrawerBinding(Object obj, View view, AssetListItemBaseBinding assetListItemBaseBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, DrawerLayout drawerLayout, ConstraintLayout constraintLayout) {
        super(1, view, obj);
        this.assetListItem = assetListItemBaseBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.drawerLayout = drawerLayout;
        this.rootLayout = constraintLayout;
    }
}

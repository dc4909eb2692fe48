/*
 * Abstract base for the fleet asset detail screen binding. It holds the toolbar include, asset
 * card, Compose view, a set of nested panel bindings, a map view, a swipe-to-refresh layout and a
 * progress bar. Each nested panel is typed as its own binding class, so its views are reached
 * through that object rather than through fields here. The constructor only records the views and
 * passes 12, the view and the component to the superclass. The asset fragment and the view model
 * arrive later through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.mapbox.maps.MapView;

public abstract class BaseAssetDetailBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Set through setViewState; it is also public and mutable, so a direct assignment bypasses
     * that setter and whatever rebind it requests.
     */
    public FleetAssetViewModel viewState;
    public FleetAssetFragment assetItem;
    public final ActionListBinding toolbarInclude;
    public final AssetCard assetCard;
    public final ComposeView composeView;
    public final LinearLayout contentLayout;
    public final FleetErrorBindingBase detailsPanel;
    public final ActionsBinding statusPanel;
    public final MapScreenBinding alertPanel;
    public final DetailBaseBinding historyPanel;
    public final ImageActionBinding locationPanel;
    public final TwoTextBinding maintenancePanel;
    public final LinearLayout footerLayout;
    public final RecyclerBinding4 menuPanel;
    public final SwipeRefreshLayout refreshLayout;
    public final MapView mapView;
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seventeen parameters in fixed order; swapping two of the same type, such as the two
     * LinearLayouts, compiles but binds the wrong view.
     */
    public BaseAssetDetailBinding(Object bindingComponent, View view, ActionListBinding toolbarInclude, AssetCard assetCard,
            ComposeView composeView, LinearLayout contentLayout, FleetErrorBindingBase detailsPanel,
            ActionsBinding statusPanel, MapScreenBinding alertPanel, DetailBaseBinding historyPanel,
            ImageActionBinding locationPanel, TwoTextBinding maintenancePanel, LinearLayout footerLayout,
            RecyclerBinding4 menuPanel, SwipeRefreshLayout refreshLayout, MapView mapView, ProgressBar progressBar) {
        super(12, view, bindingComponent);
        this.toolbarInclude = toolbarInclude;
        this.assetCard = assetCard;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.detailsPanel = detailsPanel;
        this.statusPanel = statusPanel;
        this.alertPanel = alertPanel;
        this.historyPanel = historyPanel;
        this.locationPanel = locationPanel;
        this.maintenancePanel = maintenancePanel;
        this.footerLayout = footerLayout;
        this.menuPanel = menuPanel;
        this.refreshLayout = refreshLayout;
        this.mapView = mapView;
        this.progressBar = progressBar;
    }

    public abstract void setAssetItem(FleetAssetFragment assetItem);

    public abstract void setViewState(FleetAssetViewModel viewState);
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.mapbox.maps.MapView;

import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;
public abstract class OverviewFragmentBinding extends androidx.databinding.n_2 {

    public static final int NONE;

    @NonNull
    public final AbstractOverviewBinding panel;

    @NonNull
    public final ComposeView composeTop;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ComposeView composeOverlay;

    @NonNull
    public final OverviewBinding2 bottomSheet;

    public OverviewViewModel mViewModel;

    public OverviewFragment mFragment;

    static {
        NONE = 0;
    }

    /**
     * Stores every view and nested binding passed in; all six are final and annotated non-null,
     * and the value 2 goes to the superclass with the view and obj.
     */
    public OverviewFragmentBinding(Object obj, View view, AbstractOverviewBinding abstractOverviewBinding, ComposeView composeView, MapView mapView, DrawerLayout drawerLayout, ComposeView composeView2, OverviewBinding2 overviewBinding2) {
        super(2, view, obj);
        this.panel = abstractOverviewBinding;
        this.composeTop = composeView;
        this.mapView = mapView;
        this.drawerLayout = drawerLayout;
        this.composeOverlay = composeView2;
        this.bottomSheet = overviewBinding2;
    }

    public abstract void setFragment(@Nullable OverviewFragment overviewFragment);

    public abstract void setViewModel(@Nullable OverviewViewModel overviewState);
}

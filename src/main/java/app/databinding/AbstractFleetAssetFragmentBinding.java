/*
 * Holds the views of a fragment layout: a MapView, a RecyclerView asset list, two progress bars, a
 * retry button, a locate image button, a scroll container and three included card bindings
 * (alertsCard, maintenanceCard, informationCard), plus the operatorCheckText selection binding. It
 * also keeps a GeofenceDetailsFragment listener and a GeofenceDetailsViewModel, and declares
 * abstract setters for both. Concrete subclasses supply the view references through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.MapView;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;

public abstract class AbstractFleetAssetFragmentBinding extends androidx.databinding.n_2 {
    public static final int INVALID_STATE = 0;
    public final RecyclerBinding5 alertsCard;
    public final RecyclerView assetList;
    public final Button retryButton;
    public final ImageBindingBase maintenanceCard;
    public final MapView mapView;
    public final SelectionBinding operatorCheckText;
    public final ProgressBar refreshProgress;
    public final ProgressBar loadingProgress;
    public final TextValueBinding informationCard;
    public final ImageButton locateButton;
    public final ScrollView scrollContainer;
    public GeofenceDetailsFragment fragmentListener;
    public GeofenceDetailsViewModel viewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so each argument is
     * matched by type and position here. The first three go straight to the base constructor,
     * reordered as (i, view, obj).
     */
    public AbstractFleetAssetFragmentBinding(Object obj, View view, int i, SelectionBinding selectionBinding, Button button, ProgressBar progressBar, RecyclerBinding5 recyclerBinding5, ImageBindingBase imageBindingBase, MapView mapView2, ImageButton imageButton, ScrollView scrollView, TextValueBinding textValueBinding, RecyclerView recyclerView, ProgressBar progressBar2) {
        super(i, view, obj);
        this.operatorCheckText = selectionBinding;
        this.retryButton = button;
        this.loadingProgress = progressBar;
        this.alertsCard = recyclerBinding5;
        this.maintenanceCard = imageBindingBase;
        this.mapView = mapView2;
        this.locateButton = imageButton;
        this.scrollContainer = scrollView;
        this.informationCard = textValueBinding;
        this.assetList = recyclerView;
        this.refreshProgress = progressBar2;
    }

    public abstract void setListener(GeofenceDetailsFragment detailsListener);

    public abstract void setViewModel(GeofenceDetailsViewModel viewModel);
}

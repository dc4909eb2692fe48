package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.n_2;

import app.fleet.FleetAssetFragment2;
import app.viewmodel.FleetAssetViewModel2;

public abstract class ImageActionBinding extends n_2 {

    public FleetAssetViewModel2 viewModel;
    public FleetAssetFragment2 viewState;
    public final ImageView imageView;

    public ImageActionBinding(Object o, View view, ImageView imageview) {
        // Reserves one observable-field slot.
        super(1, view, o);
        imageView = imageview;
    }

    public abstract void setViewState(FleetAssetFragment2 fleetassetfragment2);
    public abstract void setModel(FleetAssetViewModel2 fleetassetviewmodel2);
}

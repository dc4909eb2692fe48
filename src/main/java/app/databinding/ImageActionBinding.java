/*
 * Abstract binding for a layout with a single ImageView. It holds a FleetAssetViewModel and a
 * FleetAssetFragment, which subclasses bind through the two abstract setters; both fields start
 * out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class ImageActionBinding extends n_2 {

    public FleetAssetViewModel viewModel;
    public FleetAssetFragment viewState;
    public final ImageView imageView;

    public ImageActionBinding(Object o, View view, ImageView imageview) {
        super(1, view, o);
        imageView = imageview;
    }

    public abstract void setViewState(FleetAssetFragment fleetassetfragment2);
    public abstract void setModel(FleetAssetViewModel fleetassetviewmodel2);
}

/*
 * Handles a click in an asset popup on the geofence map: it closes the popup, then passes the
 * asset's id to the map fragment's view model as the selected feature. All three objects it needs
 * are fixed when the listener is built.
 */
package app.geofence;

import android.view.View;
import android.widget.PopupWindow;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel;

public final class AssetPopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final GeofenceMapFragment fragment;
    public final AssetWithProductGroup asset;

    /**
     * Stores the popup to close, the fragment whose view model gets the id, and the asset that was
     * clicked.
     */
    public AssetPopupClickListener(PopupWindow popupWindow, GeofenceMapFragment fragment, AssetWithProductGroup asset) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.asset = asset;
    }


    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        u3_2.I("$popupWindow", popupWindow);
        GeofenceMapFragment fragment = this.fragment;
        u3_2.I("this$0", fragment);
        AssetWithProductGroup asset = this.asset;
        u3_2.I("$asset", asset);
        // The popup closes first, and the id reaches the view model only after dismiss() returns.
        popupWindow.dismiss();
        GeofenceMapViewModel viewModel = fragment.getViewModel();
        String id = asset.getAsset().getId();
        viewModel.getClass();
        u3_2.I("id", id);
        // The id comes from asset.getAsset().getId() and is handed unchanged to l() on
        // selectedFeature.
        viewModel.selectedFeature.l(id);
    }
}

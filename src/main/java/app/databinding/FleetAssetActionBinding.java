/*
 * Binds a FleetAssetViewModel icon and a FleetAssetFragment click target onto a clickable
 * LinearLayout that holds an ImageView. The icon comes from the view model's liveLocationOffIcon
 * flow. d() passes that flow to BindingUtils.registerStateFlow with index 0, and o() sends index-0
 * notifications to onViewModelLiveLocationOffIconFlow, which marks bit 1 so the next d() reads the
 * flow's value again. A click on the container reads the asset from the fragment's view model and
 * navigates to location sharing with the asset and fleet ids. The bits are 1 for the flow, 2 for
 * the item, 4 for the view model and 8 for the initial pass.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import androidx.navigation.NavController;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.p1_2;

public final class FleetAssetActionBinding extends DetailBinding implements ClickHandler {
    /**
     * Pending-change bits, always touched inside synchronized (this); the masks in d() decide
     * which of them redraw which views.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final ImageView icon;

    public final j0_2 clickListener;

    public FleetAssetActionBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n(bindingComponent, view, 2, null, null));
    }

    private FleetAssetActionBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(view, bindingComponent);
        this.dirtyFlags = -1;
        LinearLayout container = (LinearLayout) objArr[0];
        this.container = container;
        container.setTag(null);
        ImageView icon = (ImageView) objArr[1];
        this.icon = icon;
        icon.setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.clickListener = new j0_2(1, 1, this);
        l();
    }

    /**
     * Only change id 0 marks bit 1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onViewModelLiveLocationOffIconFlow(n1_2 flow, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view, int n) {
        // The item is read at click time rather than bound in d(), so setItem's bit 2 needs no
        // view update.
        FleetAssetFragment data = this.item;
        if (data != null) {
            FleetAssetFragment fragment = (FleetAssetFragment) data;
            // Each link from the view model's current asset value down to the Asset is
            // null-checked, and a missing link makes the click do nothing.
            AssetWithAlerts assetWithAlerts = (AssetWithAlerts) ((FleetAssetViewModel) fragment.getViewModel()).asset.getValue();
            if (assetWithAlerts != null) {
                AssetWithProductGroup assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
                if (assetWithProductGroup != null) {
                    Asset asset = assetWithProductGroup.getAsset();
                    if (asset != null) {
                        NavController navController = BindingUtils.findNavController(fragment);
                        String id = asset.getId();
                        String fleetId = asset.getFleetId();
                        u3_2.I("assetId", id);


                        // The bundle carries the asset id under "assetId" and the fleet id under
                        // "fleetId" for the location-sharing action.
                        Bundle args = new Bundle();
                        args.putString("assetId", id);
                        args.putString("fleetId", fleetId);
                        navController.navigate(R.id.action_fleetAssetFragment_to_locationSharingFragment, args, null);
                    }
                }
            }
        }
    }

    @Override
    public void d() {

        long j;
        int iconRes = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FleetAssetViewModel viewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8, so the icon reloads when the flow changes, when the view
        // model is replaced or on the first pass; bit 2 from setItem is left out.
        long j2 = j & 13;
        if (j2 != 0) {
            p1_2 liveLocationOffIconFlow;
            // With no view model the flow is null; null is still passed to registerStateFlow, and
            // n_2.r receives null instead of a flow value.
            if (viewModel != null) {
                liveLocationOffIconFlow = ((FleetAssetViewModel) viewModel).liveLocationOffIcon;
            } else {
                liveLocationOffIconFlow = null;
            }
            BindingUtils.registerStateFlow(this, 0, liveLocationOffIconFlow);
            iconRes = n_2.r(liveLocationOffIconFlow != null ? (Integer) liveLocationOffIconFlow.getValue() : null);
        }
        // The click listener is attached once, on the pass where the initial bit 8 is set.
        if ((j & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            BindingAdapters.setImageResource(this.icon, iconRes);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int n, int n2, Object o) {
        // Index 0 is the only slot handled here; the change id n2 decides whether bit 1 gets
        // marked.
        switch (n) {
            default:
                return false;
            case 0:
                return onViewModelLiveLocationOffIconFlow((n1_2) o, n2);
        }
    }

    @Override
    public void setItem(FleetAssetFragment item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        c(15);
        q();
    }

    @Override
    public void setViewModel(FleetAssetViewModel viewModel) {
        // Replacing the view model marks bit 4, so the next d() reads the new model's flow and
        // passes it to registerStateFlow again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        c(35);
        q();
    }
}

/*
 * Binds a maintenance card to a `FleetAssetViewModel` and a `FleetAssetFragment`. `d()` reads two
 * view model flows: `maintenanceLabel` gives a string resource for the label and
 * `maintenanceColor` the colour for icon and label. On the first pass `d()` also attaches a click
 * listener to the root layout. A click looks up the asset through the fragment's view model and
 * navigates to the maintenance screen with the asset's id under "assetId". The click does nothing
 * if the fragment, the asset holder or the asset is missing. In `dirtyFlags`, bit 1 marks a label
 * flow change, bit 2 a colour flow change, bit 4 a new item, bit 8 a new view model and bit 16 a
 * full refresh.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

import adapters.BindingAdapters;
import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import app.callback.ClickHandler;
import androidx.navigation.NavController;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import app.device.BindingUtils;

public final class MaintenanceCardBinding extends DetailBaseBinding implements ClickHandler {
    /**
     * Maps the beta tag and chevron ids to slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's call to `l()` replaces it with 16.
     */
    public long dirtyFlags = -1L;

    /**
     * Root layout from slot 0, kept so the click listener can be attached to it.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * Created with 1; `onClick` never looks at the id it receives.
     */
    public final com.google.android.material.datepicker.j0_2 clickListener;

    static {
        sViewsWithIds.put(R.id.item_maintenance_cards_beta_tag, 3);
        sViewsWithIds.put(R.id.item_maintenance_cards_chevron, 4);
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FleetAssetViewModel fleetAssetViewModel = this.viewModel;
        int i = 0;
        Integer num = null;
        // 27 is 16 + 8 + 2 + 1 and covers both flow blocks; bit 4 is not in it, so a new fragment
        // alone skips them.
        if ((27L & j) != 0L) {
            // 25 is 16 + 8 + 1: a full refresh, a new view model or a label flow change.
            if ((j & 25L) != 0L) {
                kotlinx.coroutines.flow.y0_2 m2 = fleetAssetViewModel != null
                        ? ((FleetAssetViewModel) fleetAssetViewModel).maintenanceLabel : null;
                BindingUtils.observeFlow(this, 0, m2);
                // i stays 0 when this mask misses, but the `setText` call below is guarded by the
                // same mask, so that 0 is never written.
                i = androidx.databinding.n_2.r(m2 != null ? (Integer) m2.getValue() : null);
            }
            // 26 is 16 + 8 + 2: a full refresh, a new view model or a colour flow change.
            if ((j & 26L) != 0L) {
                kotlinx.coroutines.flow.y0_2 n2 = fleetAssetViewModel != null
                        ? ((FleetAssetViewModel) fleetAssetViewModel).maintenanceColor : null;
                // Id 1 is the id `o()` routes to `onChangeCounts`, which sets bit 2 inside mask
                // 26; id 0 above maps to bit 1 inside mask 25.
                BindingUtils.observeFlow(this, 1, n2);
                // With no flow, num stays null and that null is still passed to both colour
                // adapters.
                if (n2 != null) {
                    num = (Integer) n2.getValue();
                }
            }
        }
        if ((j & 26L) != 0L) {
            BindingAdapters.setIconColor(this.iconView, num);
            BindingAdapters.setLabelColor(this.labelView, num);
        }
        if ((j & 25L) != 0L) {
            this.labelView.setText(i);
        }
        // Only bit 16 attaches the listener, so this happens after `l()` and not after setter
        // calls.
        if ((j & 16L) != 0L) {
            this.constraintLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
            return onChangeCounts(i2);
        }
        kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(FleetAssetFragment fleetAssetFragment2) {
        this.item = fleetAssetFragment2;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        c(15);
        q();
    }

    @Override
    public final void setViewModel(FleetAssetViewModel fleetAssetViewModel2) {
        this.viewModel = fleetAssetViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        c(35);
        q();
    }

    public MaintenanceCardBinding(View view, BindingComponent bindingComponent) {
        // 5 covers slots 0 to 4.
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MaintenanceCardBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 are the icon and label passed to the base class; slots 3 and 4 are the
        // beta tag and chevron.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        CardView betaTag = (CardView) bindings[3];
        ImageView chevron = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before `l()`, because a pass with bit 16 set attaches this field.
        this.clickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        l();
    }

    @Override
    public final void onClick(View view, int i) {
        FleetAssetFragment fleetAssetFragment2 = this.item;
        boolean z = false;
        if (fleetAssetFragment2 != null) {
            z = true;
        }
        if (z) {
            FleetAssetFragment fleetAssetFragment = (FleetAssetFragment) fleetAssetFragment2;
            FleetAssetViewModel fleetAssetViewModel = (FleetAssetViewModel) fleetAssetFragment.getViewModel();
            AssetWithAlerts assetWithAlerts = (AssetWithAlerts) fleetAssetViewModel.asset.getValue();
            // This return and the one below make a click before the asset value exists, or with no
            // product-group wrapper, do nothing.
            if (assetWithAlerts == null) {
                return;
            }
            AssetWithProductGroup assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
            Asset asset = assetWithProductGroup != null ? assetWithProductGroup.getAsset() : null;
            if (asset == null) {
                return;
            }
            NavController findNavController = BindingUtils.findNavController(fleetAssetFragment);
            String id = asset.getId();
            com.ibm.icu.impl.u3_2.I("assetId", id);
            Bundle bundle = new Bundle();
            bundle.putString("assetId", id);
            // The asset id travels as a String under the key "assetId" in the bundle given to the
            // destination.
            findNavController.navigate(R.id.action_fleetAssetFragment_to_maintenanceFragment, bundle, null);
        }
    }

    /**
     * Handles local id 1, the id used with the `maintenanceColor` flow in `d()`, setting bit 2
     * only for change id 0.
     */
    public final boolean onChangeCounts(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds an alerts card for a fleet asset: a button, a list and a label, where the list and label
 * are shown or hidden from a Boolean flow on FleetAssetViewModel and the button opens the full
 * alerts screen. The model and fragment setters OR their bits into mDirtyFlags, and o() adds bit 1
 * when the observed flow reports a change. d() takes and clears the flags under the lock,
 * re-registers the flow and applies visibility. The click listener is created once in the
 * constructor and attached only on the initial pass flagged by bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AlertType;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.fleet.ui.FleetAssetAlertDirections;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
public final class FleetAssetAlertsBinding extends ActionListBinding implements ClickHandler {
    /**
     * Maps the title and barrier view ids to slots 4 and 5 of the six-slot bindings array; the
     * constructor reads those views but does not keep them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView alertsLabel;
    public final j0_2 clickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fleet_asset_alerts_card_title, 4);
        sparseIntArray.put(R.id.fleet_asset_alerts_card_barrier, 5);
    }

    public FleetAssetAlertsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FleetAssetAlertsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        Barrier barrier = (Barrier) bindings[5];
        TextView titleView = (TextView) bindings[4];
        this.buttonView.setTag(null);
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.alertsLabel = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Holds this binding as its target and is built once; d() attaches it to the button only
        // when bit 8 is set.
        this.clickListener = new j0_2(1, 1, this);
        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Assigns exactly 8 instead of ORing, so any other pending bits are discarded. Bit 8
            // alone still matches the mask 13 in d(), so a full rebind both recomputes visibility
            // and attaches the click listener.
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Only local slot 0, the sharingActive flow registered in d(), with field id 0 sets bit 1;
        // any other change is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        n1_2 flow = (n1_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void onClick(View view, int id) {
        // Does nothing while no fragment has been set. Otherwise it navigates to the alerts list
        // for the model's assetId with AlertType.ALL and AssetDeepLinkAction.NONE.
        FleetAssetFragment fleetAssetHandler = this.viewState;
        if (fleetAssetHandler != null) {
            FleetAssetFragment fleetAssetFragment = (FleetAssetFragment) fleetAssetHandler;
            BindingUtils.findNavController(fleetAssetFragment).navigate(new FleetAssetAlertDirections(((FleetAssetViewModel) fleetAssetFragment.getViewModel()).assetId, AlertType.ALL, AssetDeepLinkAction.NONE));
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        boolean visible = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FleetAssetViewModel fleetAssetModel = this.viewModel;
        // Bits: 1 observed flow, 2 handler, 4 model, 8 initial bind.
        long changedFlags = dirtyFlags & 13;
        if (changedFlags != 0) {
            y0_2 sharingActive = fleetAssetModel != null ? ((FleetAssetViewModel) fleetAssetModel).sharingActive : null;
            // Registration is redone on every recompute, so after a model swap the flow of the new
            // model is observed; with no model, null is registered.
            BindingUtils.updateFlowRegistration(this, 0, sharingActive);
            // With no model or no flow, null is passed on here instead of a value read from the
            // flow.
            visible = n_2.s(sharingActive != null ? (Boolean) sharingActive.getValue() : null);
        }
        if ((dirtyFlags & 8) != 0) {
            this.buttonView.setOnClickListener(this.clickListener);
        }
        if (changedFlags != 0) {
            // The list and the label take the same flag, so they always show or hide together.
            BindingAdapters.setVisible(this.listView, visible);
            BindingAdapters.setLabelVisible(this.alertsLabel, visible);
        }
    }

    @Override
    public void setModel(FleetAssetViewModel fleetAssetModel) {
        this.viewModel = fleetAssetModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(35);
        q();
    }

    @Override
    public void setViewState(FleetAssetFragment fleetAssetHandler) {
        this.viewState = fleetAssetHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        c(15);
        q();
    }
}

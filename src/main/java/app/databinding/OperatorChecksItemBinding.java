/*
 * Binds the operator checks card on a fleet asset screen. The icon switches between a red drawable
 * and a plain one from a Boolean flow on FleetAssetViewModel, and a click opens the operator
 * checks screen for the current asset. The model and fragment setters OR their bits into
 * mDirtyFlags, and o() adds bit 1 when the observed flow reports a change. d() takes and clears
 * the flags under the lock, then re-registers the flow and chooses the drawable. The row's click
 * listener is attached only on the initial pass flagged by bit 8.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import app.callback.ClickHandler;
import component.BindingComponent;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;
import androidx.navigation.NavController;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
public final class OperatorChecksItemBinding extends ImageActionBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final j0_2 clickListener;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title and the chevron fill slots 2 and 3 of the four-slot bindings array; they are
        // read in the constructor but not kept.
        sparseIntArray.put(R.id.operator_title, 2);
        sparseIntArray.put(R.id.item_maintenance_cards_chevron, 3);
    }

    public OperatorChecksItemBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private OperatorChecksItemBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        ImageView chevronView = (ImageView) bindings[3];
        TextView titleView = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Exactly 8 matches the mask 13 used in d(), so the first pass sets both the icon and
            // the click listener.
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Only local slot 0, the liveLocationIcon flow registered in d(), with field id 0 sets bit
        // 1; anything else returns false.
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
        FleetAssetFragment fleetAssetHandler = this.viewState;
        if (fleetAssetHandler != null) {
            FleetAssetFragment fleetAssetFragment = (FleetAssetFragment) fleetAssetHandler;
            // Walks from the asset flow's value to the product group and then to the asset,
            // stopping silently at the first null. A click before the asset value is present
            // therefore does nothing.
            AssetWithAlerts assetWithAlerts = (AssetWithAlerts) ((FleetAssetViewModel) fleetAssetFragment.getViewModel()).asset.getValue();
            if (assetWithAlerts != null) {
                AssetWithProductGroup assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
                if (assetWithProductGroup != null) {
                    Asset asset = assetWithProductGroup.getAsset();
                    if (asset != null) {
                        NavController navController = BindingUtils.findNavController(fleetAssetFragment);
                        String assetId = asset.getId();
                        com.ibm.icu.impl.u3_2.I("assetId", assetId);
                        Bundle bundle = new Bundle();
                        // The asset id travels under the key assetId in a Bundle with the
                        // navigation action from the fleet asset screen to operator checks.
                        bundle.putString("assetId", assetId);
                        navController.navigate(R.id.action_fleetAssetFragment_to_operatorChecksFragment, bundle, null);
                    }
                }
            }
        }
    }

    @Override
    public void d() {
        long dirtyFlags;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FleetAssetViewModel fleetAssetModel = this.viewModel;
        // Bits: 1 observed flow, 2 handler, 4 model, 8 initial bind.
        long changedFlags = dirtyFlags & 13;
        if (changedFlags != 0) {
            y0_2 liveLocationIconFlow = fleetAssetModel != null ? ((FleetAssetViewModel) fleetAssetModel).liveLocationIcon : null;
            // Re-registering on each recompute moves observation to the flow of a newly set model;
            // with no model, a null flow is registered.
            BindingUtils.updateFlowRegistration(this, 0, liveLocationIconFlow);
            boolean showAlert = n_2.s(liveLocationIconFlow != null ? (Boolean) liveLocationIconFlow.getValue() : null);
            if (changedFlags != 0) {
                if (showAlert) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // When showAlert is true, ic_operator_check_red is loaded; otherwise ic_operator_check
            // is loaded. Both come through AppCompatResources using the image view's context.
            if (showAlert) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), (int) R.drawable.ic_operator_check_red);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), (int) R.drawable.ic_operator_check);
            }
        } else {
            // When no relevant bit is set, the drawable stays null, but the same mask 13 test
            // below also skips setImageDrawable, so the old image remains.
            drawable = null;
        }
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.imageView.setImageDrawable(drawable);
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

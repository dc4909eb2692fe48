/*
 * Binds a fleet asset row: the label comes from the TextSource held by the view model's
 * vehicleHistory, and the value text is the name of the asset's site. setViewModel and the change
 * callbacks routed through o raise dirty bits. executeBindings takes those bits under the lock,
 * re-registers only the holders whose bits are set, reads their current values and updates just
 * the matching TextViews. The registration ids 0 and 1 are the localFieldId values o switches on,
 * so they must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.Site;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.content.TextSource;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

@SuppressWarnings("unused")
public final class FleetAssetBinding3 extends TwoTextBinding {

    /**
     * Maps the site title and divider view ids to binding slots 3 and 4 so the constructor can
     * cast them from the array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fleet_asset_site_title, 3);
        viewIds.put(R.id.divider, 4);
    }

    /**
     * Bit 0x1 is a vehicleHistory change, 0x2 an asset change, 0x8 a new view model and 0x10 a
     * full invalidation. Mask 0x19 picks the bits that affect the label, and mask 0x1a the bits
     * that affect the value.
     */
    public long dirtyFlags = -1L;

    public FleetAssetBinding3(final View view, final DataBindingComponent component) {
        this(view, component, androidx.databinding.n_2.n(component, view, 5, null, viewIds));
    }

    private FleetAssetBinding3(final View view, final DataBindingComponent component,
                               final Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);

        final View divider = (View) bindings[4];
        final TextView siteTitle = (TextView) bindings[3];
        labelText.setTag(null);
        valueText.setTag(null);

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextSource labelTextTextSource = null;
        final FleetAssetViewModel model = viewModel;

        String site_name = null;

        y0_2 vehicleHistoryStateFlow = null;
        y0_2 assetStateFlow = null;

        // 0x1b is the union of both masks, so the block is skipped when only unrelated bits such
        // as 0x4 are set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    vehicleHistoryStateFlow = ((FleetAssetViewModel) model).vehicleHistory;
                }

                // Runs with a null holder too when the model is null.
                BindingUtils.updateStateFlowRegistration(this, 0, vehicleHistoryStateFlow);

                if (vehicleHistoryStateFlow != null) {
                    labelTextTextSource = (TextSource) vehicleHistoryStateFlow.getValue();
                }
            }

            // Example: an asset change sets 0x2. Since 0x2 & 0x19 is 0, the label is skipped,
            // while 0x2 & 0x1a is 0x2, so the site name is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    assetStateFlow = ((FleetAssetViewModel) model).asset;
                }

                BindingUtils.updateStateFlowRegistration(this, 1, assetStateFlow);

                AssetWithAlerts value = null;
                if (assetStateFlow != null) {
                    value = (AssetWithAlerts) assetStateFlow.getValue();
                }

                AssetWithProductGroup assetWithProductGroup = null;
                if (value != null) {
                    assetWithProductGroup = value.getAssetWithProductGroup();
                }

                Site site = null;
                if (assetWithProductGroup != null) {
                    site = assetWithProductGroup.getSite();
                }

                // A null at any step from asset value to product group to site leaves site_name
                // null, and that null is what setText receives.
                if (site != null) {
                    site_name = site.getName();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setTextSource(labelText, labelTextTextSource);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, site_name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both 0x19 and 0x1a, so a full invalidation refreshes both texts and
            // redoes both registrations.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleHistory((n1_2) object, fieldId);
            case 1 :
                final n1_2 asset = (n1_2) object;
                return onChangeViewModelAsset(fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(final FleetAssetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in both masks, so a new model re-reads both holders.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    private boolean onChangeViewModelVehicleHistory(n1_2 object, int fieldId) {
        // Only fieldId 0 marks the label dirty, and any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAsset(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

}

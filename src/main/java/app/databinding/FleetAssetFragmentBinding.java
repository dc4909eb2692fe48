/*
 * Binds the fleet asset screen to a FleetAssetViewModel and a FleetAssetFragment through a
 * dirty-bit mask. setViewState sets bit 64, setMapState sets bit 32, invalidateAll resets the mask
 * to 128, and change callbacks routed through o set the low bits. executeBindings takes and clears
 * the mask under the object's lock and reads only the flows whose masks are hit. It registers each
 * flow with BindingUtils.observeFlow under the local ids that o switches on, then writes text,
 * visibility and the included header binding. Invalidation, pending checks, lifecycle owner, item
 * and view model are all forwarded to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import kotlinx.coroutines.flow.y0_2;

public final class FleetAssetFragmentBinding extends MapScreenBinding implements ClickHandler {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final j0_2 mCallback2;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with 128
     * straight away.
     */
    public long mDirtyFlags = -1L;
    public final View sharingView;

    static {
        // Nine binding slots; slot 6 is filled by the included sharing-button layout, which the
        // constructor casts to DetailBinding for the superclass.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_asset_location_sharing_button"}, new int[]{6}, new int[]{R.layout.view_asset_location_sharing_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title and divider ids map to slots 7 and 8.
        sparseIntArray.put(R.id.fleet_asset_location_title, 7);
        sparseIntArray.put(R.id.divider, 8);
    }

    public FleetAssetFragmentBinding(View view, BindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so the layout is only traversed once.
    private FleetAssetFragmentBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, null, (TextView) bindings[3], (DetailBinding) bindings[6], (TextView) bindings[1], null, (View) bindings[4], (TextView) bindings[2]);
        View divider = (View) bindings[8];
        // The tags mapBindings used to locate the views are cleared once the views are captured.
        this.subtitleText.setTag(null);
        androidx.databinding.n_2 headerView = this.headerView;
        if (headerView != null) {
            headerView.j = this;
        }
        this.footerText.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sharingView = (View) bindings[5];
        this.sharingView.setTag(null);
        this.statusText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets a later lookup on the root
        // view return this instance.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new j0_2(1, 1, this);
        // Sets the mask to 128 and requests a rebind, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change; it sets bit 8, which executeBindings treats as the
     * canShareAssets bit (mask 200), and it is reached from local id 3 in o.
     */
    public boolean onChangeAssetState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; it sets bit 16, the assetStatus bit (mask 208), and it is reached
     * from local id 4 in o.
     */
    public boolean onChangeLocationState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; it sets bit 4 and is reached from local id 2 in o.
     */
    public boolean onChangeSharingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; it sets bit 2, the selectedLink bit (mask 194), and it is reached
     * from local id 1 in o.
     */
    public boolean onChangeTitleState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.callback.ClickHandler
    public void onClick(View view, int sourceId) {
        FleetAssetFragment fleetAssetFragment2 = this.mapState;
        if ((fleetAssetFragment2 != null ? 1 : 0) != 0) {
            ((FleetAssetFragment) fleetAssetFragment2).copyW3w();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String status = null;
        String selectedLink;
        String w3w;
        boolean canShare;
        boolean hasSelectedLink;
        boolean cannotShare;
        long dirtyFlags;
        // Taking and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FleetAssetFragment fleetAssetFragment2 = this.mapState;
        FleetAssetViewModel fleetAssetViewModel2 = this.viewState;
        long mapStateDirty = dirtyFlags & 160;
        // 219 is the union of the four flow masks; when none is hit, every local keeps its
        // default. Example: a new selectedLink emission sets bit 2, so 2 & 219 and 2 & 194 are
        // non-zero while 193, 200 and 208 miss, and only the subtitle is rewritten.
        if ((dirtyFlags & 219) != 0) {
            if ((dirtyFlags & 193) != 0) {
                // A null view model or a null flow leaves w3w null, which later clears
                // statusText's text.
                y0_2 assetFlow = fleetAssetViewModel2 != null ? ((FleetAssetViewModel) fleetAssetViewModel2).asset : null;
                // The observation ids match the cases in o: 0 for asset, 1 for selected link, 3
                // for the sharing flag and 4 for status.
                BindingUtils.observeFlow(this, 0, assetFlow);
                AssetWithAlerts assetWithAlerts = assetFlow != null ? (AssetWithAlerts) assetFlow.getValue() : null;
                AssetWithProductGroup assetWithProductGroup = assetWithAlerts != null ? assetWithAlerts.getAssetWithProductGroup() : null;
                Asset asset = assetWithProductGroup != null ? assetWithProductGroup.getAsset() : null;
                w3w = asset != null ? asset.getW3w() : null;
            } else {
                w3w = null;
            }
            if ((dirtyFlags & 194) != 0) {
                y0_2 selectedLinkFlow = fleetAssetViewModel2 != null ? ((FleetAssetViewModel) fleetAssetViewModel2).selectedLink : null;
                BindingUtils.observeFlow(this, 1, selectedLinkFlow);
                selectedLink = selectedLinkFlow != null ? (String) selectedLinkFlow.getValue() : null;
                // The subtitle is shown only when a link value is present.
                hasSelectedLink = selectedLink != null;
            } else {
                selectedLink = null;
                hasSelectedLink = false;
            }
            if ((dirtyFlags & 200) != 0) {
                y0_2 canShareFlow = fleetAssetViewModel2 != null ? ((FleetAssetViewModel) fleetAssetViewModel2).canShareAssets : null;
                BindingUtils.observeFlow(this, 3, canShareFlow);
                // safeUnbox turns a missing value into false, so a null view model or flow hides
                // the header and divider and shows sharingView.
                canShare = safeUnbox(canShareFlow != null ? (Boolean) canShareFlow.getValue() : null);
                cannotShare = safeUnbox(!canShare);
            } else {
                canShare = false;
                cannotShare = false;
            }
            if ((dirtyFlags & 208) != 0) {
                y0_2 statusFlow = fleetAssetViewModel2 != null ? ((FleetAssetViewModel) fleetAssetViewModel2).assetStatus : null;
                BindingUtils.observeFlow(this, 4, statusFlow);
                if (statusFlow != null) {
                    status = (String) statusFlow.getValue();
                }
            }
        } else {
            selectedLink = null;
            w3w = null;
            canShare = false;
            cannotShare = false;
            hasSelectedLink = false;
        }
        if ((dirtyFlags & 194) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, selectedLink);
            BindingAdapters.setVisibleIf(this.subtitleText, hasSelectedLink);
        }
        if ((dirtyFlags & 200) != 0) {
            BindingAdapters.setVisibleIf(this.headerView.getRoot(), canShare);
            BindingAdapters.setVisibleIf(this.divider, canShare);
            BindingAdapters.setVisibleIf(this.sharingView, cannotShare);
        }
        // Mask 160 is 128 + 32: setMapState or a full invalidation passes the fragment to the
        // header, and bit 64 alone does not.
        if (mapStateDirty != 0) {
            this.headerView.setItem(fleetAssetFragment2);
        }
        // Mask 192 is 128 + 64: a new view model is forwarded to the header.
        if ((dirtyFlags & 192) != 0) {
            this.headerView.setViewModel(fleetAssetViewModel2);
        }
        if ((dirtyFlags & 208) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, status);
        }
        // The click callback is installed only on a full invalidation.
        if ((dirtyFlags & 128) != 0) {
            this.statusText.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, w3w);
        }
        this.headerView.f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included header does.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean o(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeTitleState(fieldId);
            case 2:
                return onChangeSharingState(fieldId);
            case 3:
                return onChangeAssetState(fieldId);
            case 4:
                return onChangeLocationState(fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.MapScreenBinding
    public void setMapState(FleetAssetFragment fleetAssetFragment2) {
        this.mapState = fleetAssetFragment2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override // app.databinding.MapScreenBinding
    public void setViewState(FleetAssetViewModel fleetAssetViewModel2) {
        this.viewState = fleetAssetViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}

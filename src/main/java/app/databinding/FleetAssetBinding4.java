/*
 * Binds the fleet asset detail screen: a swipe-refresh root holding an AssetCard, a ProgressBar, a
 * ComposeView and eight included sub-layouts, driven by a FleetAssetFragment (assetItem) and a
 * FleetAssetViewModel (viewState). Setters and change callbacks OR bits into mDirtyFlags under the
 * instance lock. d() takes and clears that word, reads the view model's loading, loadState, asset
 * and maintenanceEnabled values, and updates visibility, the refresh spinner and the asset card
 * only for the bits that are set. o() maps each source id to its bit, j() reports pending work
 * here or in any included binding, and l() requests a full rebind.
 */
package app.databinding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.Site;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

/**
 * Also serves as the swipe listener for its own refresh layout, so no separate listener object is
 * needed.
 */
public final class FleetAssetBinding4 extends BaseAssetDetailBinding implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public static final IncludedLayouts sIncludes;
    /**
     * Bit layout: 0x1000 assetItem set, 0x2000 viewState set, 0x4000 full rebind from l(); 0x10
     * loading, 0x40 loadState, 0x100 maintenanceEnabled, 0x200 asset; the other low bits come from
     * included bindings. Bits 0x8000 to 0x100000 never live in the field; d() adds them to its
     * local copy.
     */
    public long mDirtyFlags;
    public final AssetCard assetCard2;
    public final ProgressBar progressBar2;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    static {
        // 13 matches the slot count passed in the public constructor; the private constructor
        // reads slots 0 to 12.
        sIncludes = new IncludedLayouts(13);
        // The three arrays run in matching order, so the layout name, the binding slot (5 to 12)
        // and the resource at the same position belong together, all placed in the container at
        // slot 1.
        sIncludes.setIncludes(1,
                new String[]{"fleet_asset_error", "fleet_asset_alerts_card", "fleet_asset_operator_checks_card", "fleet_asset_maintenance_card", "fleet_asset_telemetry", "fleet_asset_location", "fleet_asset_site", "fleet_asset_information"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.fleet_asset_error, R.layout.fleet_asset_alerts_card, R.layout.fleet_asset_operator_checks_card, R.layout.fleet_asset_maintenance_card, R.layout.fleet_asset_telemetry, R.layout.fleet_asset_location, R.layout.fleet_asset_site, R.layout.fleet_asset_information});
    }

    public FleetAssetBinding4(View view, component.BindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 13, sIncludes, null));
    }

    /**
     * Slot 0 must be the SwipeRefreshLayout root, 1 the LinearLayout, 2 the AssetCard, 3 the
     * ProgressBar, 4 the ComposeView and 5 to 12 the included bindings; any other layout fails
     * here with ClassCastException.
     */
    private FleetAssetBinding4(component.BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ActionListBinding) bindings[6], null, (ComposeView) bindings[4], null,
                (FleetErrorBindingBase) bindings[5], (ActionsBinding) bindings[12], (MapScreenBinding) bindings[10],
                (DetailBaseBinding) bindings[8], (ImageActionBinding) bindings[7], (TwoTextBinding) bindings[11], null,
                (RecyclerBinding4) bindings[9], (SwipeRefreshLayout) bindings[0], null, null);
        // -1 marks every bit dirty until l() at the end of the constructor replaces it with
        // 0x4000.
        this.mDirtyFlags = -1L;
        // Each included binding gets this binding in its j field; the null checks let an absent
        // include be skipped instead of failing.
        androidx.databinding.n_2 toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            toolbarBinding.j = this;
        }
        this.composeView.setTag(null);
        androidx.databinding.n_2 detailsBinding = this.detailsPanel;
        if (detailsBinding != null) {
            detailsBinding.j = this;
        }
        androidx.databinding.n_2 statusBinding = this.statusPanel;
        if (statusBinding != null) {
            statusBinding.j = this;
        }
        androidx.databinding.n_2 alertBinding = this.alertPanel;
        if (alertBinding != null) {
            alertBinding.j = this;
        }
        androidx.databinding.n_2 historyBinding = this.historyPanel;
        if (historyBinding != null) {
            historyBinding.j = this;
        }
        androidx.databinding.n_2 locationBinding = this.locationPanel;
        if (locationBinding != null) {
            locationBinding.j = this;
        }
        androidx.databinding.n_2 maintenanceBinding = this.maintenancePanel;
        if (maintenanceBinding != null) {
            maintenanceBinding.j = this;
        }
        androidx.databinding.n_2 menuBinding = this.menuPanel;
        if (menuBinding != null) {
            menuBinding.j = this;
        }
        this.refreshLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        AssetCard assetCard = (AssetCard) bindings[2];
        this.assetCard2 = assetCard;
        assetCard.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar2 = progressBar;
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onRefreshListener = this;
        // Runs last, so every final field above is assigned before the first full-rebind request.
        l();
    }

    /**
     * Each onChange helper accepts only fieldId 0 and otherwise returns false without marking
     * anything. Only the bits 0x10, 0x40, 0x100 and 0x200 are tested by masks in d(); the rest
     * keep j() returning true until the next d().
     */
    public final boolean onChangeAlertsState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2;
            return true;
        }
    }

    public final boolean onChangeSiteState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x400;
            return true;
        }
    }

    public final boolean onChangeOperatorChecks(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x800;
            return true;
        }
    }

    public final boolean onChangeMaintenanceState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4;
            return true;
        }
    }

    public final boolean onChangeTelemetryState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x80;
            return true;
        }
    }

    public final boolean onChangeAssetAlerts(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x200;
            return true;
        }
    }

    public final boolean onChangeLoadState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x40;
            return true;
        }
    }

    public final boolean onChangeSiteFlow(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x100;
            return true;
        }
    }

    public final boolean onChangeFleetViewState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x10;
            return true;
        }
    }

    /**
     * Without a fragment from setAssetItem the swipe does nothing; the spinner itself is driven by
     * the loading value in d().
     */
    @Override
    public final void onRefresh() {
        FleetAssetFragment fleetAssetFragment2 = this.assetItem;
        boolean value = fleetAssetFragment2 != null;
        if (value) {
            ((FleetAssetFragment) fleetAssetFragment2).reload();
        }
    }

    /**
     * Snapshots and clears the dirty word under the lock, derives every value from the two inputs,
     * then touches only views whose masks meet the snapshot.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A setter that runs after the snapshot leaves its bit in mDirtyFlags, so a later pass
        // picks up the change.
        FleetAssetFragment fleetAssetFragment2 = this.assetItem;
        FleetAssetViewModel fleetAssetViewModel2 = this.viewState;
        Site site = null;
        boolean refreshing;
        boolean notInitialLoad;
        boolean isError;
        boolean isInitialLoad;
        boolean isSuccess;
        kotlinx.coroutines.flow.y0_2 assetFlow;
        AssetWithAlerts assetWithAlerts;
        AssetWithProductGroup assetWithProductGroup;
        // 0x6350 is the union of every bit that needs the view model read; when none is set, all
        // derived values stay false or null.
        if ((0x6350L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6010L) != 0L) {
                kotlinx.coroutines.flow.p1_2 loadingFlow;
                if (fleetAssetViewModel2 != null) {
                    loadingFlow = ((FleetAssetViewModel) fleetAssetViewModel2).loading;
                } else {
                    loadingFlow = null;
                }
                // 4 is the localFieldId that o() maps to bit 0x10, the bit that reruns this block.
                app.device.BindingUtils.updateRegistration(this, 4, loadingFlow);
                refreshing = androidx.databinding.n_2.s(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x6340L) != 0L) {
                kotlinx.coroutines.flow.p1_2 loadStateFlow;
                if (fleetAssetViewModel2 != null) {
                    loadStateFlow = ((FleetAssetViewModel) fleetAssetViewModel2).loadState;
                } else {
                    loadStateFlow = null;
                }
                app.device.BindingUtils.updateRegistration(this, 6, loadStateFlow);
                FleetAssetViewModel.FleetAssetState loadState;
                if (loadStateFlow != null) {
                    loadState = (FleetAssetViewModel.FleetAssetState) loadStateFlow.getValue();
                } else {
                    loadState = null;
                }
                // A null loadState (no view model) is not INITIAL_LOAD, so notInitialLoad is true:
                // the asset card shows while the progress bar and every success or error view stay
                // hidden.
                if ((dirtyFlags & 0x6040L) != 0L) {
                    FleetAssetViewModel.FleetAssetState initialLoad = FleetAssetViewModel.FleetAssetState.INITIAL_LOAD;
                    notInitialLoad = loadState != initialLoad;
                    isError = loadState == FleetAssetViewModel.FleetAssetState.ERROR;
                    isInitialLoad = loadState == initialLoad;
                } else {
                    isInitialLoad = false;
                    notInitialLoad = false;
                    isError = false;
                }
                if (loadState == FleetAssetViewModel.FleetAssetState.SUCCESS) {
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
                // Worked case: only loadState changes to SUCCESS, snapshot 0x40. It passes 0x6240
                // and gains 0x10000 and 0x100000, which later trigger the location and site
                // checks; any other state gains 0x8000 and 0x80000 instead, leaving both results
                // false.
                if ((dirtyFlags & 0x6240L) != 0L) {
                    if (isSuccess) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // 0x40000 is added only on SUCCESS and is the one bit that reads
                // maintenanceEnabled. A maintenanceEnabled change alone (0x100) still reaches here
                // through 0x6340, so loadState is re-read to decide.
                if ((dirtyFlags & 0x6140L) != 0L) {
                    if (isSuccess) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isSuccess = false;
                isInitialLoad = false;
                notInitialLoad = false;
                isError = false;
            }
            // The nested AssetWithProductGroup feeds both the asset card and the location and site
            // checks below.
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (fleetAssetViewModel2 != null) {
                    assetFlow = ((FleetAssetViewModel) fleetAssetViewModel2).asset;
                } else {
                    assetFlow = null;
                }
                app.device.BindingUtils.updateRegistration(this, 9, assetFlow);
                if (assetFlow != null) {
                    assetWithAlerts = (AssetWithAlerts) assetFlow.getValue();
                } else {
                    assetWithAlerts = null;
                }
                if (assetWithAlerts != null) {
                    assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
                } else {
                    assetWithProductGroup = null;
                }
            } else {
                assetFlow = null;
                assetWithAlerts = null;
                assetWithProductGroup = null;
            }
        } else {
            assetFlow = null;
            assetWithAlerts = null;
            assetWithProductGroup = null;
            refreshing = false;
            isSuccess = false;
            isInitialLoad = false;
            notInitialLoad = false;
            isError = false;
        }
        boolean showMaintenance;
        if ((dirtyFlags & 0x40000L) != 0L) {
            kotlinx.coroutines.flow.y0_2 maintenanceFlow;
            if (fleetAssetViewModel2 != null) {
                maintenanceFlow = ((FleetAssetViewModel) fleetAssetViewModel2).maintenanceEnabled;
            } else {
                maintenanceFlow = null;
            }
            app.device.BindingUtils.updateRegistration(this, 8, maintenanceFlow);
            showMaintenance = androidx.databinding.n_2.s(maintenanceFlow != null ? (Boolean) maintenanceFlow.getValue() : null);
        } else {
            showMaintenance = false;
        }
        boolean hasLocation;
        boolean hasSite;
        // Needed even when the asset did not change: in the 0x40 case above 0x6200 was not hit, so
        // assetFlow is still null and the asset is fetched again here.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (fleetAssetViewModel2 != null) {
                assetFlow = ((FleetAssetViewModel) fleetAssetViewModel2).asset;
            }
            app.device.BindingUtils.updateRegistration(this, 9, assetFlow);
            if (assetFlow != null) {
                assetWithAlerts = (AssetWithAlerts) assetFlow.getValue();
            }
            if (assetWithAlerts != null) {
                assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
            }
            if ((0x10000L & dirtyFlags) != 0L) {
                Asset asset;
                if (assetWithProductGroup != null) {
                    asset = assetWithProductGroup.getAsset();
                } else {
                    asset = null;
                }
                if ((asset != null ? asset.getLocation() : null) != null) {
                    hasLocation = true;
                } else {
                    hasLocation = false;
                }
            } else {
                hasLocation = false;
            }
            // site is always null, so a missing AssetWithProductGroup gives hasSite false.
            if ((0x100000L & dirtyFlags) != 0L
                    && (assetWithProductGroup != null ? assetWithProductGroup.getSite() : site) != null) {
                hasSite = true;
            } else {
                hasSite = false;
            }
        } else {
            hasLocation = false;
            hasSite = false;
        }
        // Both results are forced false outside SUCCESS; the mask is kept because the same test
        // decides below whether the two panels are updated at all.
        long successFlags = dirtyFlags & 0x6240L;
        if (successFlags != 0L) {
            if (!isSuccess) {
                hasLocation = false;
            }
            if (!isSuccess) {
                hasSite = false;
            }
        } else {
            hasLocation = false;
            hasSite = false;
        }
        // showMaintenance survives only when the maintenance mask was hit and the state is
        // SUCCESS.
        long maintenanceFlags = dirtyFlags & 0x6140L;
        if (maintenanceFlags == 0L || !isSuccess) {
            showMaintenance = false;
        }
        // Load-state table: toolbarInclude.e, statusPanel.e, menuPanel.e and composeView show only
        // on SUCCESS, detailsPanel.e only on ERROR, assetCard2 in every state except INITIAL_LOAD,
        // and progressBar2 only in INITIAL_LOAD.
        if ((dirtyFlags & 0x6040L) != 0L) {
            adapters.BindingAdapters.setVisible(this.toolbarInclude.e, isSuccess);
            adapters.BindingAdapters.setVisible(this.composeView, isSuccess);
            adapters.BindingAdapters.setVisible(this.detailsPanel.e, isError);
            adapters.BindingAdapters.setVisible(this.statusPanel.e, isSuccess);
            adapters.BindingAdapters.setVisible(this.menuPanel.e, isSuccess);
            adapters.BindingAdapters.setVisible(this.assetCard2, notInitialLoad);
            adapters.BindingAdapters.setVisible(this.progressBar2, isInitialLoad);
        }
        // Fragment changed or full rebind: five included bindings receive the same fragment, which
        // may be null.
        if ((0x5000L & dirtyFlags) != 0L) {
            this.toolbarInclude.setViewState(fleetAssetFragment2);
            this.statusPanel.setItem(fleetAssetFragment2);
            this.alertPanel.setMapState(fleetAssetFragment2);
            this.historyPanel.setItem(fleetAssetFragment2);
            this.locationPanel.setViewState(fleetAssetFragment2);
        }
        // View model changed or full rebind: seven included bindings receive it; detailsPanel is
        // not among them.
        if ((0x6000L & dirtyFlags) != 0L) {
            this.toolbarInclude.setModel(fleetAssetViewModel2);
            this.statusPanel.setViewModel(fleetAssetViewModel2);
            this.alertPanel.setViewState(fleetAssetViewModel2);
            this.historyPanel.setViewModel(fleetAssetViewModel2);
            this.locationPanel.setModel(fleetAssetViewModel2);
            this.maintenancePanel.setViewModel(fleetAssetViewModel2);
            this.menuPanel.setViewModel(fleetAssetViewModel2);
        }
        // alertPanel.e follows hasLocation and maintenancePanel.e follows hasSite, so both hide
        // outside SUCCESS or when the asset lacks a location or site.
        if (successFlags != 0L) {
            adapters.BindingAdapters.setVisible(this.alertPanel.e, hasLocation);
            adapters.BindingAdapters.setVisible(this.maintenancePanel.e, hasSite);
        }
        if (maintenanceFlags != 0L) {
            adapters.BindingAdapters.setVisible(this.historyPanel.e, showMaintenance);
            adapters.BindingAdapters.setVisible(this.locationPanel.e, showMaintenance);
        }
        // 0x4000 comes only from l(), so the swipe listener and the fuel-type flag are applied on
        // the full rebind and not repeated later.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
            this.assetCard2.setShowFuelType(true);
        }
        // With no view model, refreshing is false, which stops the spinner.
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // assetWithProductGroup may be null when the view model or its asset is absent; the card
        // is still given that value.
        if ((dirtyFlags & 0x6200L) != 0L) {
            app.ui.cases.CaseAssetBindings.bindAsset(this.assetCard2, assetWithProductGroup);
        }
        // Each included binding's f() is called on every pass, whatever bits were set, in the same
        // order used by j(), l() and t().
        this.detailsPanel.f();
        this.toolbarInclude.f();
        this.locationPanel.f();
        this.historyPanel.f();
        this.menuPanel.f();
        this.alertPanel.f();
        this.maintenancePanel.f();
        this.statusPanel.f();
    }

    /**
     * The lock is released before the included bindings are asked; the first true answer ends the
     * check.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailsPanel.j() || this.toolbarInclude.j() || this.locationPanel.j() || this.historyPanel.j() || this.menuPanel.j() || this.alertPanel.j() || this.maintenancePanel.j() || this.statusPanel.j()) {
            return true;
        }
        return false;
    }

    /**
     * The dirty word is replaced, not OR-ed, with 0x4000, which is in every mask of d(), so the
     * next pass recomputes everything.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.detailsPanel.l();
        this.toolbarInclude.l();
        this.locationPanel.l();
        this.historyPanel.l();
        this.menuPanel.l();
        this.alertPanel.l();
        this.maintenancePanel.l();
        this.statusPanel.l();
        q();
    }

    /**
     * Ids 4, 6, 8 and 9 are the ones passed in d() with loading, loadState, maintenanceEnabled and
     * asset; the others are included bindings, and any unknown id returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                ImageActionBinding binding = (ImageActionBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ActionsBinding binding = (ActionsBinding) obj;
                return onChangeAlertsState(fieldId);
            }
            case 2: {
                TwoTextBinding binding = (TwoTextBinding) obj;
                return onChangeMaintenanceState(fieldId);
            }
            case 3: {
                FleetErrorBindingBase binding = (FleetErrorBindingBase) obj;
                return onChangeTelemetryFlow(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
                return onChangeFleetViewState(fieldId);
            }
            case 5: {
                ActionListBinding binding = (ActionListBinding) obj;
                return onChangeErrorState(fieldId);
            }
            case 6: {
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
                return onChangeLoadState(fieldId);
            }
            case 7: {
                RecyclerBinding4 binding = (RecyclerBinding4) obj;
                return onChangeTelemetryState(fieldId);
            }
            case 8: {
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
                return onChangeSiteFlow(fieldId);
            }
            case 9: {
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) obj;
                return onChangeAssetAlerts(fieldId);
            }
            case 10: {
                MapScreenBinding binding = (MapScreenBinding) obj;
                return onChangeSiteState(fieldId);
            }
            case 11: {
                DetailBaseBinding binding = (DetailBaseBinding) obj;
                return onChangeOperatorChecks(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * The lifecycle owner goes to the superclass first, then to each of the eight included
     * bindings.
     */
    @Override
    public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.detailsPanel.t(lifecycleOwner);
        this.toolbarInclude.t(lifecycleOwner);
        this.locationPanel.t(lifecycleOwner);
        this.historyPanel.t(lifecycleOwner);
        this.menuPanel.t(lifecycleOwner);
        this.alertPanel.t(lifecycleOwner);
        this.maintenancePanel.t(lifecycleOwner);
        this.statusPanel.t(lifecycleOwner);
    }

    /**
     * Stores the fragment used by onRefresh and the 0x5000 block; null is allowed.
     */
    @Override
    public final void setAssetItem(FleetAssetFragment fleetAssetFragment2) {
        this.assetItem = fleetAssetFragment2;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x1000;
        }
        c(15);
        q();
    }

    /**
     * 0x2000 is in every mask that reads the view model, so all derived values are recomputed on
     * the next pass.
     */
    @Override
    public final void setViewState(FleetAssetViewModel fleetAssetViewModel2) {
        this.viewState = fleetAssetViewModel2;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x2000;
        }
        c(35);
        q();
    }

    /**
     * Same pattern as the helpers above: fieldId 0 only, bit 0x20; onChangeTelemetryFlow uses bit
     * 8.
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x20;
            return true;
        }
    }

    public final boolean onChangeTelemetryFlow(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
            return true;
        }
    }
}

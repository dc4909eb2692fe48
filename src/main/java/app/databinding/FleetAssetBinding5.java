/*
 * Binds the fleet asset screen layout to a FleetAssetViewModel and a FleetAssetFragment. The
 * constructor wires the mapped views and eight included panel bindings; setters and flow-change
 * callbacks OR bits into mDirtyFlags; executeBindings consumes those bits to push load state,
 * refresh state, asset data and visibility into the views. Changes from observed flows arrive
 * through o, which maps a local field id to one dirty bit, while setViewState and setAssetItem set
 * bits 8192 and 4096 and request a rebind. executeBindings reads and clears the flags under the
 * object lock, so a change signalled during a pass waits for the next one. Clicks and
 * pull-to-refresh reach the fragment only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BindingAdapters;
import app.device.BindingUtils;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.mapbox.maps.MapView;
import component.BindingComponent;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public final class FleetAssetBinding5 extends BaseAssetDetailBinding implements ClickHandler {
    /**
     * Describes which included layouts sit inside which mapped views. View 5 holds five cards at
     * slots 8 to 12 and view 7 holds three at slots 13 to 15, as filled in by the static block.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps R.id.fleet_asset_documents to slot 16 of the mapped view array; the constructor casts
     * that slot to ComposeView.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pull-to-refresh listener, a method reference to onRefreshRequested. It is attached in
     * executeBindings only on a full invalidation.
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback263;
    /**
     * Built with first argument 3, the same value onClick tests to call openInMaps; attached to
     * mboundView5.
     */
    public final j0_2 mCallback264;
    /**
     * Built with first argument 2, the value onClick routes to navigateToAssetMap; attached to
     * mboundView4.
     */
    public final j0_2 mCallback265;
    /**
     * Bit set of pending work. Bits 1 to 2048 come from o, 4096 from setAssetItem, 8192 from
     * setViewState and 16384 from invalidateAll. executeBindings ORs bits 0x8000 to 0x100000 only
     * into its local copy, choosing them from the load state.
     */
    public long mDirtyFlags;
    /**
     * Image button from slot 3. Its visibility follows hasLocation, and its clicks call
     * navigateToAssetMap.
     */
    public final ImageButton mboundView4;
    /**
     * Text view from slot 4. It has the same visibility as mboundView4, and its clicks call
     * openInMaps.
     */
    public final TextView mboundView5;

    public FleetAssetBinding5(View view, BindingComponent bindingComponent) {
        // mapBindings fills an array of 17 slots from the view tree using INCLUDES and VIEW_IDS;
        // the private constructor then casts each slot to its view or binding type.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }

    private FleetAssetBinding5(View view, BindingComponent bindingComponent, Object[] objArr) {
        // Slot 0 is the SwipeRefreshLayout root, slot 1 the progress bar and slot 2 the MapView.
        // Slots 8 to 15 are the included bindings listed in INCLUDES, and slot 16 is the documents
        // ComposeView.
        super(bindingComponent, view, (ActionListBinding) objArr[9], (AssetCard) objArr[6], (ComposeView) objArr[16], (LinearLayout) objArr[7], (FleetErrorBindingBase) objArr[8], (ActionsBinding) objArr[12], (MapScreenBinding) objArr[13], (DetailBaseBinding) objArr[11], (ImageActionBinding) objArr[10], (TwoTextBinding) objArr[15], (LinearLayout) objArr[5], (RecyclerBinding4) objArr[14], (SwipeRefreshLayout) objArr[0], (MapView) objArr[2], (ProgressBar) objArr[1]);
        // -1 marks every bit dirty until invalidateAll at the end of this constructor replaces it
        // with 16384.
        this.mDirtyFlags = -1;
        androidx.databinding.n_2 toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            // Each included binding's j field is pointed at this binding; the null check skips a
            // slot that came back null.
            toolbarBinding.j = this;
        }
        this.assetCard.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        androidx.databinding.n_2 viewDataBinding = this.detailsPanel;
        if (viewDataBinding != null) {
            viewDataBinding.j = this;
        }
        androidx.databinding.n_2 viewDataBinding2 = this.statusPanel;
        if (viewDataBinding2 != null) {
            viewDataBinding2.j = this;
        }
        androidx.databinding.n_2 viewDataBinding3 = this.alertPanel;
        if (viewDataBinding3 != null) {
            viewDataBinding3.j = this;
        }
        androidx.databinding.n_2 viewDataBinding4 = this.historyPanel;
        if (viewDataBinding4 != null) {
            viewDataBinding4.j = this;
        }
        androidx.databinding.n_2 viewDataBinding5 = this.locationPanel;
        if (viewDataBinding5 != null) {
            viewDataBinding5.j = this;
        }
        androidx.databinding.n_2 viewDataBinding6 = this.maintenancePanel;
        if (viewDataBinding6 != null) {
            viewDataBinding6.j = this;
        }
        this.footerLayout.setTag((Object)null);
        androidx.databinding.n_2 viewDataBinding7 = this.menuPanel;
        if (viewDataBinding7 != null) {
            viewDataBinding7.j = this;
        }
        this.refreshLayout.setTag((Object)null);
        this.mapView.setTag((Object)null);
        ImageButton imageButton = (ImageButton) objArr[3];
        this.mboundView4 = imageButton;
        imageButton.setTag((Object)null);
        TextView textView = (TextView) objArr[4];
        this.mboundView5 = textView;
        textView.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        // Stores this binding as the root view's tag under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // The first constructor arguments, 3 here and 2 below, are the ids onClick switches on.
        this.mCallback264 = new j0_2(3, 1, this);
        this.mCallback265 = new j0_2(2, 1, this);
        this.mCallback263 = this::onRefreshRequested;
        // Forces a first full pass by setting the invalidate bit and requesting a rebind.
        invalidateAll();
    }

    /**
     * Handles local field 1. Only field id 0 counts as a change; any other id leaves the flags
     * alone and returns false, so o reports no change. The setters below follow the same pattern,
     * each with its own bit.
     */
    public final boolean setAlertsDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 512 is the asset flow bit. executeBindings registers FleetAssetViewModel.asset under id
     * 9, and o routes id 9 here, so an asset change re-reads the asset and re-evaluates location
     * and site visibility.
     */
    public final boolean setAlertsListDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean setAssetDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 16 tracks the loading flow registered under id 4; it feeds only
     * refreshLayout.setRefreshing.
     */
    public final boolean setErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean setErrorCardDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean setFuelDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 256 tracks the maintenanceEnabled flow registered under id 8; it re-evaluates the
     * visibility of the historyPanel and locationPanel roots.
     */
    public final boolean setLocationDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 64 tracks the loadState flow registered under id 6, which feeds most of the visibility
     * decisions in executeBindings.
     */
    public final boolean setOperatorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean setProductGroupDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean setSiteDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean setStateDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailsPanel.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.locationPanel.hasPendingBindings()) {
            return true;
        }
        if (this.historyPanel.hasPendingBindings()) {
            return true;
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        if (this.alertPanel.hasPendingBindings()) {
            return true;
        }
        if (this.menuPanel.hasPendingBindings()) {
            return true;
        }
        if (this.maintenancePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.detailsPanel.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.locationPanel.invalidateAll();
        this.historyPanel.invalidateAll();
        this.statusPanel.invalidateAll();
        this.alertPanel.invalidateAll();
        this.menuPanel.invalidateAll();
        this.maintenancePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        if (i != 2) {
            if (i == 3) {
                FleetAssetFragment fleetAssetFragment2 = this.assetItem;
                if (fleetAssetFragment2 != null) {
                    ((FleetAssetFragment) fleetAssetFragment2).openInMaps();
                }
            }
        } else {
            FleetAssetFragment fleetAssetFragment2 = this.assetItem;
            if (fleetAssetFragment2 != null) {
                ((FleetAssetFragment) fleetAssetFragment2).navigateToAssetMap();
            }
        }
    }

    /**
     * Target of the refresh listener. It asks the fragment to reload, or does nothing if
     * setAssetItem has not supplied one.
     */
    public final void onRefreshRequested() {
        FleetAssetFragment fleetAssetFragment2 = this.assetItem;
        if (fleetAssetFragment2 != null) {
            ((FleetAssetFragment) fleetAssetFragment2).reload();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a change signalled
            // during the pass sets a fresh bit instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FleetAssetFragment fleetAssetFragment2 = this.assetItem;
        FleetAssetViewModel fleetAssetViewModel2 = this.viewState;
        boolean refreshing;
        boolean notInitialLoad;
        boolean isError;
        boolean isInitialLoad;
        boolean isSuccess;
        kotlinx.coroutines.flow.y0_2 assetFlow;
        AssetWithAlerts assetWithAlerts;
        AssetWithProductGroup assetWithProductGroup;
        // 0x6350 is the union of full invalidation, a new view model and the loading, load state,
        // maintenance and asset flow bits. If none of these is set, every derived value keeps its
        // default of false or null.
        if ((dirtyFlags & 0x6350L) != 0L) {
            // The loading flow is re-read on a full pass, a new view model or a loading change
            // (bit 16). safeUnbox turns a null value into false, so refreshing is false while no
            // view model is set.
            if ((dirtyFlags & 0x6010L) != 0L) {
                kotlinx.coroutines.flow.p1_2 loadingFlow;
                if (fleetAssetViewModel2 != null) {
                    loadingFlow = ((FleetAssetViewModel) fleetAssetViewModel2).loading;
                } else {
                    loadingFlow = null;
                }
                // Registered under id 4, which o routes to setErrorDirty and bit 16.
                BindingUtils.bindRegistration(this, 4, loadingFlow);
                refreshing = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
            } else {
                refreshing = false;
            }
            // 0x6340 reads the load state whenever anything that depends on it is dirty. That
            // includes the load state itself, the asset flow (0x200) and the maintenance flow
            // (0x100), since the results for those flows are gated on SUCCESS.
            if ((dirtyFlags & 0x6340L) != 0L) {
                kotlinx.coroutines.flow.p1_2 loadStateFlow;
                if (fleetAssetViewModel2 != null) {
                    loadStateFlow = ((FleetAssetViewModel) fleetAssetViewModel2).loadState;
                } else {
                    loadStateFlow = null;
                }
                BindingUtils.bindRegistration(this, 6, loadStateFlow);
                FleetAssetViewModel.FleetAssetState state;
                if (loadStateFlow != null) {
                    state = (FleetAssetViewModel.FleetAssetState) loadStateFlow.getValue();
                } else {
                    state = null;
                }
                // The three state booleans feed only the visibility block guarded by the same
                // 0x6040 mask, so they are computed only then.
                if ((dirtyFlags & 0x6040L) != 0L) {
                    FleetAssetViewModel.FleetAssetState initialLoad = FleetAssetViewModel.FleetAssetState.INITIAL_LOAD;
                    notInitialLoad = state != initialLoad;
                    isError = state == FleetAssetViewModel.FleetAssetState.ERROR;
                    isInitialLoad = state == initialLoad;
                } else {
                    isInitialLoad = false;
                    notInitialLoad = false;
                    isError = false;
                }
                // A null state, as with no view model, gives isSuccess false. That later forces
                // hasLocation, hasSite and maintenanceEnabled to false.
                isSuccess = state == FleetAssetViewModel.FleetAssetState.SUCCESS;
                // The success state decides which derived bits (location, site, maintenance) are evaluated.
                if ((dirtyFlags & 0x6240L) != 0L) {
                    // Example: with only the asset flow bit 0x200 set, 0x6240 matches. A SUCCESS
                    // state then adds 0x10000 and 0x100000, so location and site are read below;
                    // in any other state neither is read.
                    if (isSuccess) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // Likewise, 0x40000 is added only in SUCCESS, and it is the only trigger for
                // reading the maintenance flow below.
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
            // The asset flow is read on a full pass, a new view model or an asset change. The
            // AssetWithProductGroup stays null if the flow, its value or the wrapped group is
            // null.
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (fleetAssetViewModel2 != null) {
                    assetFlow = ((FleetAssetViewModel) fleetAssetViewModel2).asset;
                } else {
                    assetFlow = null;
                }
                BindingUtils.bindRegistration(this, 9, assetFlow);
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
        boolean maintenanceEnabled;
        // The maintenance flow is registered and read only when SUCCESS set 0x40000; in any other
        // state it is not read in this pass.
        if ((dirtyFlags & 0x40000L) != 0L) {
            kotlinx.coroutines.flow.y0_2 maintenanceFlow;
            if (fleetAssetViewModel2 != null) {
                maintenanceFlow = ((FleetAssetViewModel) fleetAssetViewModel2).maintenanceEnabled;
            } else {
                maintenanceFlow = null;
            }
            BindingUtils.bindRegistration(this, 8, maintenanceFlow);
            maintenanceEnabled = ViewDataBinding.safeUnbox(maintenanceFlow != null ? (Boolean) maintenanceFlow.getValue() : null);
        } else {
            maintenanceEnabled = false;
        }
        boolean hasLocation;
        boolean hasSite;
        // This block is reached only in SUCCESS. The asset is fetched again because the earlier
        // read is skipped when 0x6200 did not match, for example in a pass triggered only by the
        // load state bit 64.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (fleetAssetViewModel2 != null) {
                assetFlow = ((FleetAssetViewModel) fleetAssetViewModel2).asset;
            }
            BindingUtils.bindRegistration(this, 9, assetFlow);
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
                // hasLocation is true when the asset exists and its location is non-null; a
                // missing asset or product group counts as no location.
                hasLocation = (asset != null ? asset.getLocation() : null) != null;
            } else {
                hasLocation = false;
            }
            // hasSite follows the same rule, using the product group's site.
            hasSite = (0x100000L & dirtyFlags) != 0L
                    && (assetWithProductGroup != null ? assetWithProductGroup.getSite() : null) != null;
        } else {
            hasLocation = false;
            hasSite = false;
        }
        // locationFlags is nonzero in any pass where the load state or asset changed. Outside
        // SUCCESS, both hasLocation and hasSite are set to false before the visibility calls.
        long locationFlags = dirtyFlags & 0x6240L;
        if (locationFlags != 0L) {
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
        // maintenanceEnabled is forced to false outside SUCCESS or when no relevant bit is set; it
        // drives the historyPanel and locationPanel roots.
        long maintenanceFlags = dirtyFlags & 0x6140L;
        if (maintenanceFlags == 0L || !isSuccess) {
            maintenanceEnabled = false;
        }
        // The toolbar, status and menu roots follow SUCCESS; the asset card follows any state
        // except INITIAL_LOAD, including null; detailsPanel follows ERROR; progressBar follows
        // INITIAL_LOAD. Example: state ERROR passes true only for assetCard and detailsPanel.
        if ((dirtyFlags & 0x6040L) != 0L) {
            BindingAdapters.setVisible(this.toolbarInclude.e, isSuccess);
            BindingAdapters.setVisible(this.assetCard, notInitialLoad);
            BindingAdapters.setVisible(this.detailsPanel.e, isError);
            BindingAdapters.setVisible(this.statusPanel.e, isSuccess);
            BindingAdapters.setVisible(this.menuPanel.e, isSuccess);
            BindingAdapters.setVisible(this.progressBar, isInitialLoad);
        }
        // 0x5000 hands a new fragment (bit 4096), or the current one on a full pass, to five
        // included panels; detailsPanel, menuPanel and maintenancePanel get none.
        if ((0x5000L & dirtyFlags) != 0L) {
            this.toolbarInclude.setViewState(fleetAssetFragment2);
            this.statusPanel.setItem(fleetAssetFragment2);
            this.alertPanel.setMapState(fleetAssetFragment2);
            this.historyPanel.setItem(fleetAssetFragment2);
            this.locationPanel.setViewState(fleetAssetFragment2);
        }
        // The view model goes to seven panels. detailsPanel is the only included binding that
        // receives neither the fragment nor the view model here.
        if ((0x6000L & dirtyFlags) != 0L) {
            this.toolbarInclude.setModel(fleetAssetViewModel2);
            this.statusPanel.setViewModel(fleetAssetViewModel2);
            this.alertPanel.setViewState(fleetAssetViewModel2);
            this.historyPanel.setViewModel(fleetAssetViewModel2);
            this.locationPanel.setModel(fleetAssetViewModel2);
            this.maintenancePanel.setViewModel(fleetAssetViewModel2);
            this.menuPanel.setViewModel(fleetAssetViewModel2);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // bindAsset may receive a null AssetWithProductGroup when there is no view model or no
            // asset value.
            app.ui.cases.CaseAssetBindings.bindAsset(this.assetCard, assetWithProductGroup);
        }
        // Bit 0x4000 means a full invalidation, so these one-time settings are applied only then:
        // fuel type on, W3W off and the three listeners.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.assetCard.setShowFuelType(true);
            this.assetCard.setShowW3W(false);
            this.refreshLayout.setOnRefreshListener(this.mCallback263);
            this.mboundView4.setOnClickListener(this.mCallback265);
            this.mboundView5.setOnClickListener(this.mCallback264);
        }
        // alertPanel, mapView and both map controls follow hasLocation; maintenancePanel follows
        // hasSite.
        if (locationFlags != 0L) {
            BindingAdapters.setVisible(this.alertPanel.e, hasLocation);
            BindingAdapters.setVisible(this.maintenancePanel.e, hasSite);
            BindingAdapters.setVisible(this.mapView, hasLocation);
            BindingAdapters.setVisible(this.mboundView4, hasLocation);
            BindingAdapters.setVisible(this.mboundView5, hasLocation);
        }
        if (maintenanceFlags != 0L) {
            BindingAdapters.setVisible(this.historyPanel.e, maintenanceEnabled);
            BindingAdapters.setVisible(this.locationPanel.e, maintenanceEnabled);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // f() is called on all eight included bindings on every pass, whichever bits were dirty.
        this.detailsPanel.f();
        this.toolbarInclude.f();
        this.locationPanel.f();
        this.historyPanel.f();
        this.statusPanel.f();
        this.alertPanel.f();
        this.menuPanel.f();
        this.maintenancePanel.f();
    }

    // Marks this binding dirty when an included binding or an observed flow reports a change.
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 has no named setter; a field id of 0 sets bit 1.
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            // Ids 1 to 11 each map to one setter and bit; ids 4, 6, 8 and 9 are the flows
            // registered in executeBindings. Unknown ids report no change.
            case 1:
                return setAlertsDirty(fieldId);
            case 2:
                return setStateDirty(fieldId);
            case 3:
                return setErrorCardDirty(fieldId);
            case 4:
                return setErrorDirty(fieldId);
            case 5:
                return setAssetDirty(fieldId);
            case 6:
                return setOperatorDirty(fieldId);
            case 7:
                return setProductGroupDirty(fieldId);
            case 8:
                return setLocationDirty(fieldId);
            case 9:
                return setAlertsListDirty(fieldId);
            case 10:
                return setFuelDirty(fieldId);
            case 11:
                return setSiteDirty(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setAssetItem(FleetAssetFragment fleetAssetFragment2) {
        this.assetItem = fleetAssetFragment2;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailsPanel.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.locationPanel.setLifecycleOwner(lifecycleOwner);
        this.historyPanel.setLifecycleOwner(lifecycleOwner);
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
        this.alertPanel.setLifecycleOwner(lifecycleOwner);
        this.menuPanel.setLifecycleOwner(lifecycleOwner);
        this.maintenancePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewState(FleetAssetViewModel fleetAssetViewModel2) {
        this.viewState = fleetAssetViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    static {
        // IncludedLayouts is sized for the same 17 slots as mapBindings. Each setIncludes call
        // takes parallel arrays of layout names, slots and layout resources, which must stay the
        // same length and order.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(5, new String[]{"fleet_asset_error", "fleet_asset_alerts_card", "fleet_asset_operator_checks_card", "fleet_asset_maintenance_card", "fleet_asset_information"}, new int[]{8, 9, 10, 11, 12}, new int[]{R.layout.fleet_asset_error, R.layout.fleet_asset_alerts_card, R.layout.fleet_asset_operator_checks_card, R.layout.fleet_asset_maintenance_card, R.layout.fleet_asset_information});
        INCLUDES.setIncludes(7, new String[]{"fleet_asset_location", "fleet_asset_telemetry", "fleet_asset_site"}, new int[]{13, 14, 15}, new int[]{R.layout.fleet_asset_location, R.layout.fleet_asset_telemetry, R.layout.fleet_asset_site});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 16 is found by plain id lookup rather than as an include.
        sparseIntArray.put(R.id.fleet_asset_documents, 16);
    }
}

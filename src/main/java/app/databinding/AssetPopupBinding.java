/*
 * Drives an asset popup from five inputs, each stored by a setter that ORs its own bit into
 * mDirtyFlags; o() sets bit 1, 2 or 4 when the source with field id 0, 1 or 2 reports value 0. d()
 * snapshots and clears the flags under the lock, then recomputes only the view groups whose mask
 * overlaps the snapshot: maintenance state from the flow, loading, placeholder and content
 * visibility, alert counts and setShowW3W. l() sets bit 0x40, which every view group tests, so the
 * first pass fills every view and attaches the three listeners, whose onClick cases either dismiss
 * the OverviewFragment's popup and navigate, or call showFleetPopup.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.content.FleetLinks;
import component.BindingComponent;
import app.repository.UiLambdas;
import app.ui.cases.CaseAssetBindings;
import app.device.BindingUtils;
import app.map.MapAssetCardMaintenanceState;
import androidx.navigation.NavController;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

public final class AssetPopupBinding extends AssetSummaryBinding implements ClickHandler {

    /**
     * Maps view ids to slots 16 through 22 of the array the public constructor builds; slots 0 to
     * 15 are the views the private constructor casts and tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView actionIcon;
    public final LinearLayout actionsLayout;
    /**
     * Built with index 3, the number of the onClick case that calls showFleetPopup; d() sets it on
     * retryButton.
     */
    public final j0_2 detailsClickListener;
    public final ConstraintLayout assetLayout;
    public final TextView alertText;
    public final ImageView alertIcon;
    public final TextView infoText;
    public final TextView detailText;
    public final FrameLayout frame;
    /**
     * A different view from super.progressBar: this one is slot 7, and its visibility follows
     * notLoading, while super.progressBar is slot 14 and takes placeholderVisibility.
     */
    public final ProgressBar progressBar;
    /**
     * Built with index 1, the onClick case that follows the asset's deep link; d() sets it on
     * assetLayout.
     */
    public final j0_2 deepLinkClickListener;
    /**
     * Built with index 2, the onClick case that opens maintenance; d() sets it on actionsLayout.
     */
    public final j0_2 maintenanceClickListener;
    /**
     * Bits: 1 assetFlow, 2 errorMessage, 4 lifecycleState, 8 isLoading, 0x10 title, 0x40 full
     * refresh; bits 0x80 and higher are only ever set on the local copy inside d().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_popup_arrow, 16);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_popup_scrollview, 17);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_separator, 18);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_additional_info, 19);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_action_count, 20);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.asset_popup_retry_prompt, 21);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.guideline_popup_top, 22);
    }

    public AssetPopupBinding(View view, BindingComponent bindingComponent) {
        // The 23 is one more than the highest slot, 22, so the array covers both the slots in
        // sViewsWithIds and the slots 0 to 15 cast below.
        this(bindingComponent, view, n_2.n(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private AssetPopupBinding(BindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 2, 3, 12, 13, 14 and 15 go to the inherited views; the remaining slots are kept in
        // this class's own fields below.
        super(bindingComponent, root, (ImageView) objects[3], (AssetCard) objects[2], (ProgressBar) objects[14], (Button) objects[12], (Group) objects[13], (Group) objects[15]);
        // The l() call at the end of the constructor overwrites this -1 with 0x40.
        this.mDirtyFlags = -1L;
        icon.setTag(null);
        assetCard.setTag(null);
        super.progressBar.setTag(null);
        retryButton.setTag(null);
        contentGroup.setTag(null);
        loadingGroup.setTag(null);
        ConstraintLayout cls = (ConstraintLayout) objects[0];
        cls.setTag(null);
        assetLayout = (ConstraintLayout) objects[1];
        assetLayout.setTag(null);
        alertText = (TextView) objects[10];
        alertText.setTag(null);
        alertIcon = (ImageView) objects[11];
        alertIcon.setTag(null);
        infoText = (TextView) objects[4];
        infoText.setTag(null);
        detailText = (TextView) objects[5];
        detailText.setTag(null);
        frame = (FrameLayout) objects[6];
        frame.setTag(null);
        progressBar = (ProgressBar) objects[7];
        progressBar.setTag(null);
        actionsLayout = (LinearLayout) objects[8];
        actionsLayout.setTag(null);
        actionIcon = (ImageView) objects[9];
        actionIcon.setTag(null);
        root.setTag(com.jaldevik.jcblivelink.R.id.dataBinding, this);
        detailsClickListener = new j0_2(3, 1, this);
        deepLinkClickListener = new j0_2(1, 1, this);
        maintenanceClickListener = new j0_2(2, 1, this);
        // l() sets bit 0x40, and the d() pass that sees it attaches the three listeners, so they
        // must be built before this call.
        l();
    }

    @Override
    public final void setErrorState(a1_2 errorState) {
        // The 2 is the field id that o() maps to bit 4, the same bit set below; d() reads
        // lifecycleState under mask 0x44 to drive setShowW3W.
        u(2, errorState);
        lifecycleState = errorState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        c(29);
        q();
    }

    @Override
    public final boolean o(int fieldId, int value, Object lifecycleOwner) {
        // Only value 0 marks a field dirty and returns true; any other value, or a field id
        // outside 0 to 2, returns false with mDirtyFlags unchanged. Id 0 is the one setAssetFlow
        // passes, 1 and 2 the ones passed to u in setLifecycleOwner and setErrorState.
        switch (fieldId) {
            case 0:
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeAssetItem(value);
            case 2:
                return onChangeShowW3W(value);
        }
        return false;
    }

    /**
     * Bit 2 falls in masks 0x42 and 0x4a, so it reruns the alert count, assetCard binding and
     * placeholder and content visibility.
     */
    public final boolean onChangeAssetItem(int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 falls only in mask 0x44, which hands the source's Boolean to assetCard.setShowW3W.
     */
    public final boolean onChangeShowW3W(int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // No mask in d() includes 0x10, so a new title changes no view; onClick reads title when
        // cases 2 and 3 run.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        c(2);
        q();
    }

    @Override
    public final void setLifecycleOwner(k_2 lifecycleOwner) {
        // Id 1 maps to bit 2 in o(); the value lands in errorMessage, which d() reads as the
        // AssetWithProductGroup source.
        u(1, lifecycleOwner);
        errorMessage = lifecycleOwner;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        c(3);
        q();
    }

    @Override
    public final void setIsLoading(Boolean isLoading) {
        // Bit 8 falls in masks 0x48, for loadingGroup, and 0x4a, for placeholder and content
        // visibility.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        c(17);
        q();
    }

    @Override
    public final void setAssetFlow(y0_2 assetFlow) {
        // Id 0 is the one o() turns into bit 1, the bit that reruns the maintenance block.
        BindingUtils.updateFlowRegistration(this, 0, assetFlow);
        this.assetFlow = assetFlow;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(24);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copying and zeroing the flags inside one lock keeps any bit a setter adds during the
        // pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once after the snapshot, so every block in this pass works from the same
        // values.
        n1_2 assetFlow = this.assetFlow;
        Boolean isLoading = this.isLoading;
        v0_2 errorMessage = this.errorMessage;
        v0_2 lifecycleState = this.lifecycleState;

        boolean maintenanceVisible;
        int maintenanceTint;
        boolean maintenanceLoading;
        int maintenanceLabel;
        boolean notLoading;
        // A null flow or null flow value leaves every maintenance output false or 0, so notLoading
        // becomes true. Example: a value with isLoading true and a tintColor set shows alertText,
        // alertIcon, actionsLayout and actionIcon in that tint and hides the slot 7 progressBar.
        if ((dirtyFlags & 0x41L) != 0L) {
            MapAssetCardMaintenanceState assetFlowValue;
            if (assetFlow != null) {
                assetFlowValue = (MapAssetCardMaintenanceState) assetFlow.getValue();
            } else {
                assetFlowValue = null;
            }
            if (assetFlowValue != null) {
                maintenanceVisible = assetFlowValue.isVisible;
                maintenanceTint = assetFlowValue.tintColor;
                maintenanceLoading = assetFlowValue.isLoading;
                maintenanceLabel = assetFlowValue.maintenanceLabel;
            } else {
                maintenanceLabel = 0;
                maintenanceVisible = false;
                maintenanceTint = 0;
                maintenanceLoading = false;
            }
            notLoading = !maintenanceLoading;
        } else {
            maintenanceLabel = 0;
            maintenanceVisible = false;
            notLoading = false;
            maintenanceTint = 0;
            maintenanceLoading = false;
        }

        int loadingVisibility;
        // isLoading true gives VISIBLE for loadingGroup, otherwise INVISIBLE.
        if ((dirtyFlags & 0x48L) != 0L) {
            boolean loading = n_2.s(isLoading);
            if ((dirtyFlags & 0x14000L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            loadingVisibility = loading ? View.VISIBLE : View.INVISIBLE;
        } else {
            loadingVisibility = 0;
        }

        AssetWithProductGroup item;
        String formattedAlertCount;
        int alertCountVisibility;
        int noAlertsVisibility;
        boolean hasAsset;
        boolean noAsset;
        // The item comes from errorMessage; with no source, no item or no asset, the count is 0
        // and the text null. Example: 3 alerts show the formatted count in infoText and show icon,
        // and hide detailText; 0 alerts do the reverse.
        if ((dirtyFlags & 0x4aL) != 0L) {
            if (errorMessage != null) {
                item = (AssetWithProductGroup) errorMessage.d();
            } else {
                item = null;
            }
            Asset asset;
            if (item != null) {
                asset = item.getAsset();
            } else {
                asset = null;
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                int totalAlertCount;
                if (asset != null) {
                    formattedAlertCount = asset.getFormattedAlertCount(e.getContext());
                    totalAlertCount = asset.getTotalAlertCount();
                } else {
                    formattedAlertCount = null;
                    totalAlertCount = 0;
                }
                boolean hasAlerts = totalAlertCount != 0;
                boolean noAlerts = totalAlertCount == 0;
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= hasAlerts ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x42L) != 0L) {
                    dirtyFlags |= noAlerts ? 0x400L : 0x200L;
                }
                noAlertsVisibility = hasAlerts ? View.INVISIBLE : View.VISIBLE;
                alertCountVisibility = noAlerts ? View.INVISIBLE : View.VISIBLE;
            } else {
                formattedAlertCount = null;
                alertCountVisibility = 0;
                noAlertsVisibility = 0;
            }
            // Exactly one of hasAsset and noAsset is true, so one of the bits 0x10000 or 0x4000 is
            // always added here, which makes the 0x14000 test below pass whenever this block ran.
            hasAsset = asset != null;
            noAsset = asset == null;
            if ((dirtyFlags & 0x4aL) != 0L) {
                dirtyFlags |= hasAsset ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                dirtyFlags |= noAsset ? 0x4000L : 0x2000L;
            }
        } else {
            formattedAlertCount = null;
            alertCountVisibility = 0;
            item = null;
            noAlertsVisibility = 0;
            noAsset = false;
            hasAsset = false;
        }

        Boolean showW3W;
        // A null source, or a snapshot without bits in 0x44, leaves showW3W null, which the 0x44
        // block passes as false.
        if ((dirtyFlags & 0x44L) != 0L && lifecycleState != null) {
            showW3W = (Boolean) lifecycleState.d();
        } else {
            showW3W = null;
        }

        // INVISIBLE while loading, VISIBLE otherwise
        int loadedVisibility;
        // loadedVisibility is the inverse of loadingVisibility; only the 0x4a block reads it, and
        // that block runs exactly when this one does.
        if ((dirtyFlags & 0x14000L) != 0L) {
            boolean loading = n_2.s(isLoading);
            if ((dirtyFlags & 0x14000L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            loadedVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        } else {
            loadedVisibility = 0;
        }

        int placeholderVisibility;
        int contentVisibility;
        // Example: no asset while loading gives the placeholder INVISIBLE and the content GONE; an
        // asset after loading gives the placeholder GONE and the content VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0L) {
            placeholderVisibility = noAsset ? loadedVisibility : View.GONE;
            contentVisibility = !hasAsset ? View.GONE : loadedVisibility;
        } else {
            contentVisibility = 0;
            placeholderVisibility = 0;
        }

        // Along with the counts, assetCard is rebound with the current item, which may be null.
        if ((dirtyFlags & 0x42L) != 0L) {
            icon.setVisibility(alertCountVisibility);
            CaseAssetBindings.bindAsset(assetCard, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, formattedAlertCount);
            infoText.setVisibility(alertCountVisibility);
            detailText.setVisibility(noAlertsVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            AssetCard assetCard = this.assetCard;
            assetCard.setShowW3W(showW3W != null ? showW3W.booleanValue() : false);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            super.progressBar.setVisibility(placeholderVisibility);
            contentGroup.setVisibility(contentVisibility);
        }
        // Only a pass carrying bit 0x40 attaches the listeners; later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0L) {
            retryButton.setOnClickListener(detailsClickListener);
            assetLayout.setOnClickListener(deepLinkClickListener);
            actionsLayout.setOnClickListener(maintenanceClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            loadingGroup.setVisibility(loadingVisibility);
        }
        // frame alone follows maintenanceVisible, through setVisibleOrInvisible; the slot 7
        // progressBar follows notLoading and the other views follow maintenanceLoading.
        if ((dirtyFlags & 0x41L) != 0L) {
            // maintenanceLabel goes to TextView.setText(int), which takes a string resource id.
            alertText.setText(maintenanceLabel);
            BindingAdapters.setVisible(alertText, maintenanceLoading);
            BindingAdapters.setTextTint(alertText, maintenanceTint);
            BindingAdapters.setVisible(alertIcon, maintenanceLoading);
            BindingAdapters.setImageTint(alertIcon, maintenanceTint);
            BindingAdapters.setVisibleOrInvisible(frame, maintenanceVisible);
            BindingAdapters.setVisible(progressBar, notLoading);
            BindingAdapters.setVisible(actionsLayout, maintenanceLoading);
            BindingAdapters.setVisible(actionIcon, maintenanceLoading);
            BindingAdapters.setImageTint(actionIcon, maintenanceTint);
        }
    }

    @Override
    public final boolean j() {
        // True while any bit is set, including the 0x40 bit left by l() before d() has run.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        // 64 is 0x40, the bit every view block in d() tests, so the next pass refreshes all views;
        // it replaces pending bits rather than adding to them.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        q();
    }

    // 1 opens the asset's deep link, 2 opens maintenance, 3 shows the popup for the asset again
    @Override
    public final void onClick(View view, int index) {
        switch (index) {
            case 1: {
                // Case 1 needs both the fragment and errorMessage; it dismisses any open popup,
                // then navigates to the fleet overview URL built from the item's asset id, with
                // UiLambdas' no-nav options.
                OverviewFragment assetViewModel = this.viewModel;
                v0_2 assetItem = errorMessage;
                if (assetViewModel != null && assetItem != null) {
                    AssetWithProductGroup item = (AssetWithProductGroup) assetItem.d();
                    OverviewFragment overviewFragment = (OverviewFragment) assetViewModel;
                    PopupWindow popupWindow = overviewFragment.assetPopup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    String id = item.getAsset().getId();
                    FleetLinks deepLinker = overviewFragment.deepLinker;
                    overviewFragment.navigateToDeepLink(deepLinker.fleetOverviewUrl(id), UiLambdas.INSTANCE.getNoNavOptions());
                }
                break;
            }
            case 2: {
                OverviewFragment assetViewModel = this.viewModel;
                // Case 2 uses title as the asset id: it dismisses the popup, then navigates to the
                // maintenance fragment with the id in a Bundle under "assetId".
                String assetId = title;
                if (assetViewModel != null) {
                    OverviewFragment overviewFragment = (OverviewFragment) assetViewModel;
                    PopupWindow popupWindow = overviewFragment.assetPopup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    NavController navigationController = BindingUtils.findNavController(overviewFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("assetId", assetId);
                    navigationController.navigate(com.jaldevik.jcblivelink.R.id.action_overviewFragment_to_maintenanceFragment, bundle, null);
                }
                break;
            }
            case 3: {
                OverviewFragment assetViewModel = this.viewModel;
                // Case 3 leaves the popup open and passes title to showFleetPopup.
                String assetId = title;
                if (assetViewModel != null) {
                    OverviewFragment overviewFragment = (OverviewFragment) assetViewModel;
                    overviewFragment.showFleetPopup(assetId);
                }
                break;
            }
        }
    }
}

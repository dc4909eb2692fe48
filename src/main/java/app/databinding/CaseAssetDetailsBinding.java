/*
 * Binds the case details asset block, meaning the asset card, the root layout and two included
 * case_details_stat rows, from the view model's caseWithAsset LiveData. Bits in mDirtyFlags: 1 the
 * LiveData changed, 2 and 4 the first and second stat rows, 8 the entry point, 16 the view model,
 * 32 a full rebind. Setters and o() only set bits and call q(); d() takes and clears the bits
 * under the lock, applies the parts whose bits are set, then calls f() on both rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import app.ui.cases.CaseFragmentEntryPoint;

import adapters.BindingAdapters;
import app.ui.cases.CaseAssetBindings;


import component.BindingComponent;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public final class CaseAssetDetailsBinding extends AssetCardBinding6 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Layout slot 0 includes two case_details_stat rows, placed in view slots 3 and 4.
        includedLayouts.setIncludes(0, new String[]{"case_details_stat", "case_details_stat"}, new int[]{3, 4}, new int[]{R.layout.case_details_stat, R.layout.case_details_stat});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 8 are views found by id only; the constructor reads them but binds nothing to
        // them.
        sparseIntArray.put(R.id.asset_details_title, 5);
        sparseIntArray.put(R.id.asset_details_title_divider, 6);
        sparseIntArray.put(R.id.asset_card_arrow, 7);
        sparseIntArray.put(R.id.case_details_divider_asset, 8);
    }

    public CaseAssetDetailsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private CaseAssetDetailsBinding(View view, BindingComponent bindingComponent, Object[] n3) {
        super(bindingComponent, view, (ConstraintLayout) n3[1], (AssetCard) n3[2], (ItemDetailBinding) n3[4], (ItemDetailBinding) n3[3]);
        ImageView assetCardArrow = (ImageView) n3[7];
        TextView assetDetailsTitle = (TextView) n3[5];
        View assetDetailsTitleDivider = (View) n3[6];
        View caseDetailsDividerAsset = (View) n3[8];
        // -1 marks every bit only until l() below resets the flags to 32.
        mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.assetCard.setTag((Object) null);
        // Each included row's j field is pointed back at this binding; a missing row is skipped.
        androidx.databinding.n_2 primary = this.primaryAction;
        if (primary != null) {
            primary.j = this;
        }
        androidx.databinding.n_2 secondary = this.secondaryAction;
        if (secondary != null) {
            secondary.j = this;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) n3[0];
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CaseFragmentEntryPoint caseFragmentEntryPoint = this.assetItem;
        CaseDetailsViewModel caseDetailsContract = this.alertItem;
        // Mask 40 is bits 8 and 32: the root's click listener is reapplied when the entry point is
        // set or on a full rebind.
        long listenerChanged = dirtyFlags & 40;
        String severity = null;
        AssetWithProductGroup assetWithProductGroup = null;
        // The entry point has no action for a tap on the asset, so the layout gets no listener.
        View.OnClickListener caseClickListener = null;
        // Mask 49 is bits 1, 16 and 32: the case values are recomputed when the LiveData changes,
        // a new view model is set, or on a full rebind.
        long caseChanged = 49 & dirtyFlags;
        Integer severityIcon;
        String alertCount;
        if (caseChanged != 0) {
            androidx.lifecycle.LiveData caseLiveData = null;
            if (caseDetailsContract != null) {
                caseLiveData = ((CaseDetailsViewModel) caseDetailsContract).getCaseWithAsset();
            }
            // Local field 0 is this LiveData; o() turns its changes into bit 1.
            u(0, caseLiveData);
            CaseWithAsset caseWithAsset = null;
            if (caseLiveData != null) {
                caseWithAsset = (CaseWithAsset) caseLiveData.getValue();
            }
            Case caseX = null;
            if (caseWithAsset != null) {
                assetWithProductGroup = caseWithAsset.getAssetWithProductGroup();
                caseX = caseWithAsset.getACase();
            }
            Asset asset = null;
            if (assetWithProductGroup != null) {
                asset = assetWithProductGroup.getAsset();
            }
            // Without a case both severity values stay null and are still applied below, so the
            // first row's title and count are set to null.
            if (caseX != null) {
                severityIcon = caseX.getSeverityIcon();
                severity = caseX.getFormattedSeverity(e.getContext());
            } else {
                severityIcon = null;
            }
            // An asset with 3 alerts gives "3"; a missing case, asset or view model gives "0".
            alertCount = String.valueOf(asset != null ? asset.getTotalAlertCount() : 0);
        } else {
            // These nulls are never applied, since the later writes check the same mask.
            severityIcon = null;
            alertCount = null;
        }
        if (listenerChanged != 0) {
            // The listener is always null, so this clears any earlier click handler on the root.
            this.rootLayout.setOnClickListener(caseClickListener);
        }
        if (caseChanged != 0) {
            CaseAssetBindings.bindAsset(this.assetCard, assetWithProductGroup);
            this.primaryAction.setTitle(severity);
            this.primaryAction.setCount(severityIcon);
            this.secondaryAction.setTitle(alertCount);
        }
        // Bit 32 alone: the subtitles are fixed strings, so only a full rebind writes them.
        if ((dirtyFlags & 32) != 0) {
            this.primaryAction.setSubtitle(this.e.getResources().getString(R.string.asset_condition));
            this.secondaryAction.setSubtitle(this.e.getResources().getString(R.string.case_details_current_actions));
        }
        // Both rows get f() on every pass, even when none of this binding's bits were set.
        this.secondaryAction.f();
        this.primaryAction.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts as pending here.
        if (this.secondaryAction.j() || this.primaryAction.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // A full rebind sets only bit 32, dropping any other pending bits, and is passed on to
            // both rows before q() is called.
            this.mDirtyFlags = 32;
        }
        this.secondaryAction.l();
        this.primaryAction.l();
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the case LiveData, and only its field 0 sets bit 1; local fields 1 and
        // 2 are the two stat rows, mapped to bits 2 and 4; anything else reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ItemDetailBinding itemDetailBinding = (ItemDetailBinding) object;
                return onSecondStatChanged(fieldId);
            }
            ItemDetailBinding itemDetailBinding2 = (ItemDetailBinding) object;
            return onFirstStatChanged(fieldId);
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setAlertItem(CaseDetailsViewModel caseDetailsContract) {
        this.alertItem = caseDetailsContract;
        synchronized (this) {
            // Bit 16 makes the next d() read the new view model's LiveData.
            this.mDirtyFlags |= 16;
        }
        this.c(35);
        this.q();
    }

    @Override
    public final void setAssetItem(CaseFragmentEntryPoint caseFragmentEntryPoint) {
        this.assetItem = caseFragmentEntryPoint;
        synchronized (this) {
            // Bit 8 only reaches the listener step, not the case values.
            this.mDirtyFlags |= 8;
        }
        this.c(15);
        this.q();
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
        // The same lifecycle owner is handed to both rows.
        super.t(lifecycleOwner);
        this.secondaryAction.t(lifecycleOwner);
        this.primaryAction.t(lifecycleOwner);
    }

    public final boolean onFirstStatChanged(int fieldId) {
        // Only field 0 counts; any other field returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondStatChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}

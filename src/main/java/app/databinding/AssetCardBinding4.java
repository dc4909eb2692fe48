/*
 * Binds one CaseAssetViewModel onto an asset card. setAsset stores the model and sets dirty bit 1.
 * d() takes and clears the bits under the object lock, reads the model's fields once and writes
 * the title, icon, subtitle, chevron and value views. The constructor starts the flags at -1 and
 * then calls l(), which replaces them with 2. Because d() tests only mask 3, either bit 1 or bit 2
 * rewrites every view. A null model writes nulls, false and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.cases.CaseAssetViewModel;
import component.BindingComponent;
import app.content.TextSource;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldevik.jcblivelink.R;

public final class AssetCardBinding4 extends AssetCardBaseBinding {
    /**
     * Maps the layout id asset_card_info to slot 6 of the object array read by the private
     * constructor, where it is cast to a LinearLayout and kept in no field.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the asset changed and bit 2 means a full rebind was asked for by l(). d() reads
     * and zeroes both together under synchronized(this).
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.asset_card_info, 6);
    }

    public AssetCardBinding4(View view, BindingComponent bindingComponent) {
        // The array has 7 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the views
        // handed to the superclass, and slot 6 comes from VIEW_IDS.
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private AssetCardBinding4(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[2], (ImageView) objArr[1], (TextView) objArr[3], (ImageView) objArr[4], (TextView) objArr[5]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[6];
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.chevronImage.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long j;
        boolean z;
        String str = null;
        String str2;
        Integer num2;
        int i;
        String resolved;
        String formatted;
        // Snapshotting and zeroing in one locked block means a setAsset call that lands mid-rebind
        // sets its bit again instead of being cleared unseen.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CaseAssetViewModel caseAssetViewModel = this.asset;
        // For example, flags 2 after l() gives 2 and flags 1 after setAsset gives 1. Either
        // nonzero result refreshes all the views together, and no view is refreshed alone.
        long j2 = 3 & j;
        z = false;
        if (j2 != 0) {
            Integer num;
            String str4;
            Integer num3;
            TextSource textSource;
            if (caseAssetViewModel != null) {
                num = caseAssetViewModel.condition;
                str2 = caseAssetViewModel.assetImageUrl;
                // The subtitle is displayed unless the model sets hideAssetModel.
                z = !caseAssetViewModel.hideAssetModel;
                str4 = caseAssetViewModel.assetCardId;
                num2 = caseAssetViewModel.caseSeverityIcon;
                num3 = caseAssetViewModel.caseSeverityColor;
                textSource = caseAssetViewModel.oemAndModel;
            } else {
                z = false;
                num = null;
                str2 = null;
                textSource = null;
                str4 = null;
                num2 = null;
                num3 = null;
            }
            // condition is used as a string resource id. A null condition leaves the value text
            // null instead of calling getString.
            formatted = num != null ? e.getContext().getString(num) : null;
            i = androidx.databinding.n_2.r(num3);
            if (textSource != null) {
                str = textSource.resolve(e.getContext());
            }
            // str is reused: it first holds the resolved oemAndModel text, which moves into
            // resolved for the subtitle. It then takes assetCardId, which becomes the title text.
            resolved = str;
            str = str4;
        } else {
            i = 0;
            str2 = null;
            resolved = null;
            formatted = null;
            num2 = null;
        }
        // Same mask as the read above, so the views are touched only when bit 1 or 2 was pending.
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            com.ibm.icu.impl.u3_2.E0(this.iconImage, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, resolved);
            BindingAdapters.setDisplayed(this.subtitleText, z);
            BindingAdapters.setIcon(this.chevronImage, num2);
            BindingAdapters.setTint(this.chevronImage, i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formatted);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit 2.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // Ignores every notification and reports no change, since no observed object is registered
        // here.
        return false;
    }

    @Override
    public final void setAsset(CaseAssetViewModel caseAssetViewModel) {
        // The model is stored before bit 1 is set, so a rebind that sees the bit reads the new
        // model.
        this.asset = caseAssetViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(1);
        q();
    }
}

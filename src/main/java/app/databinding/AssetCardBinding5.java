/*
 * Binds one CaseAssetViewModel onto an asset card: a title, an image given the asset's image URL,
 * an optional subtitle, a chevron image with a severity icon and content description, and a
 * condition text. setAsset and l() each OR a bit into mDirtyFlags. d() snapshots and clears those
 * bits under the lock, then pushes the asset's values into the views when either bit is set. The
 * constructor clears the view tags, stores itself on the view under R.id.dataBinding and calls
 * l(), so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cases.CaseAssetViewModel;
import component.BindingComponent;
import app.content.TextSource;

public final class AssetCardBinding5 extends AssetCardBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set before the first d(). Bit 1 means a new asset was set and
     * bit 2 means a full rebind from l().
     */
    public long mDirtyFlags = -1L;

    static {
        // The guideline takes slot 6 of the seven-slot array; slots 0 to 5 are the root and the
        // five views cast below.
        sViewIds.put(R.id.asset_card_guideline, 6);
    }

    public AssetCardBinding5(View view, BindingComponent bindingcomponent) {
        this(view, bindingcomponent, n_2.n(bindingcomponent, view, 7, null, sViewIds));
    }

    private AssetCardBinding5(View view, BindingComponent bindingcomponent, Object[] objs) {
        // Slots map as 1 icon, 2 title, 3 subtitle, 4 chevron and 5 value; slot 0 is the root
        // ConstraintLayout.
        super(bindingcomponent, view, (TextView) objs[2], (ImageView) objs[1], (TextView) objs[3], (ImageView) objs[4], (TextView) objs[5]);
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        chevronImage.setTag(null);
        valueText.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaseAssetViewModel caseassetviewmodel = asset;
        // Mask 3 covers both bits, so either a new asset or a full rebind recomputes and reapplies
        // every view.
        long l1 = l & 3L;
        boolean flag1 = false;
        String s = null;
        String s4;
        Integer integer;
        int i;
        String s1;
        String s5;
        if (l1 != 0L) {
            Integer value;
            String s3;
            Integer integer1;
            TextSource textsource;
            if (caseassetviewmodel != null) {
                value = caseassetviewmodel.condition;
                s4 = caseassetviewmodel.assetImageUrl;
                flag1 = !caseassetviewmodel.hideAssetModel;
                s3 = caseassetviewmodel.assetCardId;
                integer = caseassetviewmodel.severityContentDescriptionResId;
                integer1 = caseassetviewmodel.caseSeverityIcon;
                textsource = caseassetviewmodel.oemAndModel;
            } else {
                flag1 = false;
                value = null;
                s4 = null;
                textsource = null;
                s3 = null;
                integer = null;
                integer1 = null;
            }
            // condition holds a string resource id resolved with e's context; a null id gives null
            // text instead of a lookup.
            s5 = value != null ? e.getContext().getString(value) : null;
            i = androidx.databinding.n_2.r(integer1);
            if (textsource != null)
                s = textsource.resolve(e.getContext());
            s1 = s;
            // s is reused: it first held the resolved oemAndModel text, which was copied into s1
            // for the subtitle, and it now takes assetCardId for the title.
            s = s3;
        } else {
            i = 0;
            s4 = null;
            s1 = null;
            s5 = null;
            integer = null;
        }

        if (l1 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, s);
            u3_2.E0(iconImage, s4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, s1);
            // The subtitle shows only when hideAssetModel is false.
            BindingAdapters.setVisible(subtitleText, flag1);
            BindingAdapters.setContentDescription(chevronImage, integer);
            BindingAdapters.setImageResource(chevronImage, i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, s5);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final void setAsset(CaseAssetViewModel caseassetviewmodel) {
        asset = caseassetviewmodel;
        synchronized (this) {
            // Bit 1 is inside the mask d() tests, so the next d() reapplies every view from this
            // asset.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        c(1);
        q();
    }

    /**
     * Returns false for every observer id.
     */
    @Override
    public final boolean o(int i, int j, Object obj) {
        return false;
    }
}

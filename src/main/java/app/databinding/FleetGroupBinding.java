/*
 * Binds a fleet group row from statusViewModel, a FleetGroupItem. titleView gets the plural
 * asset_count text for assetCount, subtitleView gets the item's title, and iconView gets the image
 * URL and is visible only when that URL is non-null. Clicking the root layout runs the item's
 * onClick callback if there is one. d() rewrites texts and icon on mask 3 and attaches the
 * listener only on bit 2, the full-rebind bit set by l().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.fleet.ui.FleetGroupItem;
import kotlin.jvm.functions.Function0;
import com.jaldevik.jcblivelink.R;

public final class FleetGroupBinding extends TextImageBinding implements ClickHandler {
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.datepicker.j0_2 arrowClickListener;
    /**
     * Pairs the arrow's view id with slot 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fleet_group_arrow, 4);
    }

    public FleetGroupBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FleetGroupBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: 0 root layout, 1 icon, 2 subtitle, 3 title, 4 arrow image.
        super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[4];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.arrowClickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        l();
    }

    /**
     * The click id is ignored. The item's callback runs only when both the item and its onClick
     * are non-null.
     */
    @Override
    public final void onClick(View view, int i) {
        FleetGroupItem fleetGroupItem = this.statusViewModel;
        boolean z = fleetGroupItem != null;
        if (z) {
            Function0 callback = fleetGroupItem.onClick;
            boolean z2 = callback != null;
            if (z2) {
                callback.invoke();
            }
        }
    }

    /**
     * Example: assetCount 3 is passed both as the plural quantity and as the format argument, so
     * the matching plural form receives 3. With no item the count is 0, so the title still shows
     * the zero form while the subtitle is null and the icon is hidden.
     */
    @Override
    public final void d() {
        long j;
        String str;
        String str2;
        String str3;
        int i;
        boolean z;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FleetGroupItem fleetGroupItem = this.statusViewModel;
        long j2 = 3 & j;
        if (j2 != 0) {
            if (fleetGroupItem != null) {
                str2 = fleetGroupItem.imageUrl;
                i = fleetGroupItem.assetCount;
                str = fleetGroupItem.title;
            } else {
                i = 0;
                str2 = null;
                str = null;
            }
            z = str2 != null;
            String quantityString = this.titleView.getResources().getQuantityString(R.plurals.asset_count, i, Integer.valueOf(i));
            String quantityString2 = this.titleView.getResources().getQuantityString(R.plurals.asset_count, i, Integer.valueOf(i));
            str3 = quantityString2;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            z = false;
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str3);
            com.ibm.icu.impl.u3_2.E0(this.iconView, str2);
            BindingAdapters.setVisible(this.iconView, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.arrowClickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        q();
    }

    /**
     * No observed values exist, so nothing marks this binding dirty through change notifications.
     */
    @Override
    public final boolean o(int i, int i1, Object obj) {
        return false;
    }
}

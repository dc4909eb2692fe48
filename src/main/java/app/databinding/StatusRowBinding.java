/*
 * Binds a FleetAssetDetailsItem to a row with title and subtitle text and shows a divider from a
 * selected flag. setSelected sets dirty bit 1, setItem bit 2 and invalidateAll bit 4.
 * executeBindings snapshots and clears the bits, rewrites the texts when the item or a full
 * refresh is pending, and updates the divider when the selection or a full refresh is pending, so
 * changing one does not redo the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.fleet.model.FleetAssetDetailsItem;
import app.content.TextSource;

public final class StatusRowBinding extends ViewSelectableItemBinding {

    public long mDirtyFlags;

    public StatusRowBinding(@NonNull View view, @NonNull BindingComponent bindingComponent) {
        // The four slots come from mapBindings with no extra view-id map.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private StatusRowBinding(View view, BindingComponent bindingComponent, Object[] mapBindings) {
        // Slot 3 is the divider, slots 1 and 2 the title and subtitle, and slot 0 the root
        // ConstraintLayout.
        super(view, (View) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        TextSource textSource;
        TextSource textSource2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.selected;
        FleetAssetDetailsItem fleetAssetDetailsItem = this.item;
        // Mask 6 is item bit 2 plus refresh bit 4; with no item both text sources stay null and
        // null is passed to setTextSource.
        if ((j & 6) == 0 || fleetAssetDetailsItem == null) {
            textSource = null;
            textSource2 = null;
        } else {
            textSource = fleetAssetDetailsItem.title;
            textSource2 = fleetAssetDetailsItem.value;
        }
        if ((6 & j) != 0) {
            BindingAdapters.setTextSource(this.titleText, textSource);
            BindingAdapters.setTextSource(this.subtitleText, textSource2);
        }
        // Mask 5 is selected bit 1 plus refresh bit 4, and the divider's visibility follows
        // selected.
        if ((j & 5) != 0) {
            BindingAdapters.setViewVisible(this.divider, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, @Nullable Object obj) {
        return false;
    }

    @Override
    public final void setItem(@Nullable FleetAssetDetailsItem fleetAssetDetailsItem) {
        this.item = fleetAssetDetailsItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // setItem notifies property id 23 and setSelected id 16 before each rebind.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}

/*
 * Binds a FleetAssetDetailsItem and a selected flag onto a row of two TextViews and a divider
 * view. setSelected marks bit 1 and setItem marks bit 2, each after storing its value and before
 * calling c and q. d() takes and clears those bits under the lock and redraws only the views they
 * cover. l() resets the flags to bit 4, which d() treats as dirty for every view, so the first
 * pass fills everything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.model.FleetAssetDetailsItem;
import com.jaldevik.jcblivelink.R;

public final class AlertStatusBinding extends ViewSelectableItemBinding {
    /**
     * Pending-change bits: 1 for selected, 2 for item, 4 for a full rebind; every read and write
     * happens inside synchronized (this).
     */
    public long dirtyFlags;

    public final View divider2;

    public AlertStatusBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n(bindingComponent, view, 4, null, null));
    }

    private AlertStatusBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(view, null, (TextView) objArr[1], (TextView) objArr[2], bindingComponent);
        // Starts at -1, with every bit set, but l() at the end of the constructor narrows it to 4.
        this.dirtyFlags = -1;

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        View divider2 = (View) objArr[3];
        this.divider2 = divider2;
        divider2.setTag(null);
        view.setTag(R.id.dataBinding, this);

        l();
    }

    @Override
    public void d() {

        boolean dividerVisible;
        long j;
        TextSource textSource2;
        FleetAssetDetailsItem status;
        TextSource textSource;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass marks its bit again for the next pass, so the change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        dividerVisible = this.selected;
        status = this.item;
        // Mask 5 (bits 1 and 4) drives the divider and mask 6 (bits 2 and 4) drives both texts;
        // after setItem alone the flags are 2, giving j2 = 0 and j3 = 2, so only the texts change.
        long j2 = j & 5;
        long j3 = j & 6;
        // A null item with its bit set still passes null sources to both text views instead of
        // leaving the old text.
        if (j3 != 0 && status != null) {
            textSource2 = status.title;
            textSource = status.value;
        } else {
            textSource2 = null;
            textSource = null;
        }
        if (j3 != 0) {
            BindingAdapters.setTextSource(this.titleText, textSource2);
            BindingAdapters.setTextSource(this.subtitleText, textSource);
        }
        if (j2 != 0) {
            BindingAdapters.setVisible(this.divider2, dividerVisible);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public boolean o(int n, int n2, Object o) {
        return false;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(16);
        q();
    }

    @Override
    public void setItem(FleetAssetDetailsItem status) {
        this.item = status;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        c(23);
        q();
    }
}

/*
 * Binds a rental information item to a title text view and a subtitle text view. setItem stores
 * the item and marks bit 0x1. d() then writes the item's title through setTextFromSource and its
 * value as plain text. There are no observed fields, so o() always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.fleet.model.FleetRentalInformationItem;
import app.content.TextSource;

public final class TwoLineTextBinding extends TitleBinding {
    // 0x1: item, 0x2: initial bind
    public long mDirtyFlags = -1L;

    public TwoLineTextBinding(View view, BindingComponent component) {
        this(view, component, androidx.databinding.n_2.n(component, view, 3, null, null));
    }

    /**
     * Slot 0 is the root layout, slot 1 the title and slot 2 the subtitle.
     */
    private TwoLineTextBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        title.setTag(null);
        subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FleetRentalInformationItem item = this.item;
        long itemFlags = dirtyFlags & 3L;
        TextSource itemTitle;
        String itemValue;
        // A null item yields null for both texts, and both views are still given those nulls
        // rather than keeping the previous item's text.
        if (itemFlags != 0L && item != null) {
            itemTitle = item.title;
            itemValue = item.value;
        } else {
            itemTitle = null;
            itemValue = null;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setTextFromSource(title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, itemValue);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Starts with only the initial-bind bit 0x2. That bit lies in the 0x3 mask d() tests,
            // so the first pass fills both views.
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final void setItem(FleetRentalInformationItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is the only bit besides the initial one that d() reacts to.
            mDirtyFlags |= 1L;
        }
        c(23);
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Binds one depot option in a fleet filter list as a radio row. An icon shows the selected or
 * unselected state, and a label shows the depot title. The row model comes from the inherited item
 * field. l() requests a full rebind with bit 0x2, and d() clears the flags under the lock, then
 * applies all three view updates together when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jaldevik.jcblivelink.R;
import component.BindingComponent;
import app.fleet.model.FleetFilterDepotItem;
import app.fleet.model.FleetFilterDepotOption;

public final class FilterRadioBinding extends BaseIconTextBinding {
    public long dirtyFlags = 0xffffffffffffffffL;


    public FilterRadioBinding(@NonNull View view, @NonNull BindingComponent component) {
        this(view, component, n_2.n(component, view, 3, null, null));
    }

    private FilterRadioBinding(View view, BindingComponent component, Object[] bindings) {
        // bindings[0] is the root layout, 1 the icon and 2 the label, matching the count of 3 in
        // the public constructor.
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        iconImage.setTag(null);
        labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelTextTitle = null;
        FleetFilterDepotItem item = this.item;
        boolean itemIsEnabled = false;
        FleetFilterDepotOption itemDepot = null;
        int iconImageFleetFilterDepotviewsDepotListsitemlistfilterRadioXmlBindingIdCase = 0;
        int iconImageContentDescription;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item leaves itemIsEnabled false, so the row draws as unselected with the
            // disabled description and no label.
            if (item != null) {
                itemDepot = item.depot;
                itemIsEnabled = item.isEnabled;
            }
            // The depot is checked on its own, so an item without a depot still sets the icon
            // state but leaves the label text null.
            if (itemDepot != null) {
                labelTextTitle = itemDepot.title;
            }
            // The content description follows the same flag as the drawable, so an enabled item
            // gets the selected icon and the enabled description together.
            iconImageContentDescription = ((itemIsEnabled) ? R.string.content_description_enabled
                    : R.string.content_description_disabled);
            iconImageFleetFilterDepotviewsDepotListsitemlistfilterRadioXmlBindingIdCase = ((itemIsEnabled) ? R.drawable.ic_filter_radio_button_selected
                    : R.drawable.ic_filter_radio_button_unselected);
        } else {
            // Outside the mask both ids stay 0, but the apply block below uses the same mask, so
            // they are not applied.
            iconImageContentDescription = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setImageResource(this.iconImage, iconImageFleetFilterDepotviewsDepotListsitemlistfilterRadioXmlBindingIdCase);
            BindingAdapters.setContentDescription(this.iconImage, iconImageContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextTitle);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x2 rather than ORing them, which makes the next pass redo every
     * view update.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.q();
    }

    /**
     * Returns false for all fields, so this row never becomes dirty through observed fields.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}

/*
 * Abstract binding with title and subtitle text views for a FleetRentalInformationItem; concrete
 * subclasses must implement setItem to receive it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fleet.model.FleetRentalInformationItem;

public abstract class TitleBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE = 0;
    public final TextView subtitle;
    public final TextView title;
    public FleetRentalInformationItem item;

    public TitleBinding(final Object o, final View view, final TextView title, final TextView subtitle) {
        super(0, view, o);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(final FleetRentalInformationItem item);
}

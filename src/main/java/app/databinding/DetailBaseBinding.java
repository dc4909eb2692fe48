package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.fleet.FleetAssetFragment2;
import app.viewmodel.FleetAssetViewModel2;

/**
 * Base binding for an icon and a label, bound to a FleetAssetFragment2 item and a
 * FleetAssetViewModel2.
 */
public abstract class DetailBaseBinding extends n_2 {
    public final ImageView iconView;
    public final TextView labelView;
    public FleetAssetFragment2 item;
    public FleetAssetViewModel2 viewModel;

    public DetailBaseBinding(Object obj, View view, ImageView icon, TextView tv) {
        // Passes 2 as the count of observed fields.
        super(2, view, obj);
        this.iconView = icon;
        this.labelView = tv;
    }

    public abstract void setItem(FleetAssetFragment2 item);

    public abstract void setViewModel(FleetAssetViewModel2 vm);
}

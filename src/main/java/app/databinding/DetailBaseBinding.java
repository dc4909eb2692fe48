/*
 * Keeps the icon and label views given to the constructor in final fields; item and viewModel are
 * not assigned here and stay null until set, with their abstract setters left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

/**
 * Base binding for an icon and a label, bound to a FleetAssetFragment item and a
 * FleetAssetViewModel.
 */
public abstract class DetailBaseBinding extends n_2 {
    public final ImageView iconView;
    public final TextView labelView;
    public FleetAssetFragment item;
    public FleetAssetViewModel viewModel;

    /**
     * Parameter icon becomes iconView and tv becomes labelView.
     */
    public DetailBaseBinding(Object obj, View view, ImageView icon, TextView tv) {
        super(2, view, obj);
        this.iconView = icon;
        this.labelView = tv;
    }

    public abstract void setItem(FleetAssetFragment item);

    public abstract void setViewModel(FleetAssetViewModel vm);
}

package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.FleetAssetFragment2;
import models.FleetAssetViewModel2;

/**
 * Base for an asset detail item binding with one observed field.
 */
public abstract class DetailBinding extends ViewDataBinding {

    public FleetAssetViewModel2 mViewModel;

    public FleetAssetFragment2 mItem;

    public DetailBinding(View view, Object obj) {
        super(1, view, obj);
    }

    /**
     * Subclasses store the item and request a rebind.
     */
    public abstract void setItem(@Nullable FleetAssetFragment2 fleetAssetFragment2);

    public abstract void setViewModel(@Nullable FleetAssetViewModel2 fleetAssetViewModel2);
}

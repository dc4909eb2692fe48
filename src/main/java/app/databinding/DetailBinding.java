package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

/**
 * Base for an asset detail item binding with one observed field.
 */
public abstract class DetailBinding extends androidx.databinding.n_2 {

    public FleetAssetViewModel viewModel;

    public FleetAssetFragment item;

    public DetailBinding(View view, Object obj) {
        super(1, view, obj);
    }

    /**
     * Subclasses store the item and request a rebind.
     */
    public abstract void setItem(@Nullable FleetAssetFragment fleetAssetFragment2);

    public abstract void setViewModel(@Nullable FleetAssetViewModel fleetAssetViewModel2);
}

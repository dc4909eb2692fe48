/*
 * Holds an ImageTextBinding for one alert card and forwards clicks on the binding's e view to
 * onClick with the current model's alertType.
 */
package app.fleet.ui;

import android.view.View;

import app.databinding.ImageTextBinding;
import app.fleet.model.FleetAssetAlertCardItem;

public final class FleetAssetAlertViewHolder extends r4.j2_2 {
    /**
     * A fixed type number for this holder.
     */
    public static final int ITEM_VIEW_TYPE = 0;
    public FleetAssetAlertCardItem model;
    public final ImageTextBinding binding;
    public final kotlin.jvm.functions.Function1 onClick;
    
    public FleetAssetAlertViewHolder(ImageTextBinding binding, kotlin.jvm.functions.Function1 onClick) {
        super(binding.e);
        View root = binding.e;
        this.binding = binding;
        this.onClick = onClick;
        root.setOnClickListener(v -> {
            FleetAssetAlertCardItem item = this.model;
            // model is null until something assigns it; a click before then does nothing.
            if (item != null) {
                this.onClick.invoke(item.alertType);
            }
        });
    }
}

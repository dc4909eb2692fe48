package app.fleet.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.fleet.model.FleetAssetAlertCardItem;

public final class AssetDiffCallback extends DiffUtil.ItemCallback<FleetAssetAlertCardItem> {
    public static final AssetDiffCallback INSTANCE = new AssetDiffCallback();

    /**
     * Contents count as equal whenever the alert type matches, so a change in any other field does
     * not rebind the row.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(FleetAssetAlertCardItem fleetAssetAlertCardItem, FleetAssetAlertCardItem fleetAssetAlertCardItem2) {
        FleetAssetAlertCardItem fleetAssetAlertCardItem3 = fleetAssetAlertCardItem;
        FleetAssetAlertCardItem fleetAssetAlertCardItem4 = fleetAssetAlertCardItem2;
        Intrinsics.checkNotNullParameter("oldItem", fleetAssetAlertCardItem3);
        Intrinsics.checkNotNullParameter("newItem", fleetAssetAlertCardItem4);
        return fleetAssetAlertCardItem3.getAlertType() == fleetAssetAlertCardItem4.getAlertType();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(FleetAssetAlertCardItem fleetAssetAlertCardItem, FleetAssetAlertCardItem fleetAssetAlertCardItem2) {
        FleetAssetAlertCardItem fleetAssetAlertCardItem3 = fleetAssetAlertCardItem;
        FleetAssetAlertCardItem fleetAssetAlertCardItem4 = fleetAssetAlertCardItem2;
        Intrinsics.checkNotNullParameter("oldItem", fleetAssetAlertCardItem3);
        Intrinsics.checkNotNullParameter("newItem", fleetAssetAlertCardItem4);
        return Intrinsics.areEqual(fleetAssetAlertCardItem3, fleetAssetAlertCardItem4);
    }
}

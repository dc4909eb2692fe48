/*
 * Tells a RecyclerView list differ how to compare alert card items: identity by full equality of
 * the two items, content by their alert type alone. One shared instance serves every caller, since
 * the callback holds no state.
 */
package app.fleet.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.ibm.icu.impl.u3_2;
import kotlin.jvm.internal.Intrinsics;
import app.fleet.model.FleetAssetAlertCardItem;

public final class AssetDiffCallback extends DiffUtil.ItemCallback<FleetAssetAlertCardItem> {
    public static final AssetDiffCallback INSTANCE = new AssetDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(FleetAssetAlertCardItem fleetAssetAlertCardItem, FleetAssetAlertCardItem fleetAssetAlertCardItem2) {
        FleetAssetAlertCardItem fleetAssetAlertCardItem3 = fleetAssetAlertCardItem;
        FleetAssetAlertCardItem fleetAssetAlertCardItem4 = fleetAssetAlertCardItem2;
        u3_2.I("oldItem", fleetAssetAlertCardItem3);
        u3_2.I("newItem", fleetAssetAlertCardItem4);
        // Only alertType is compared, so an item whose other fields change while its type stays
        // the same counts as unchanged, and its row is not rebound.
        return fleetAssetAlertCardItem3.alertType == fleetAssetAlertCardItem4.alertType;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(FleetAssetAlertCardItem fleetAssetAlertCardItem, FleetAssetAlertCardItem fleetAssetAlertCardItem2) {
        FleetAssetAlertCardItem fleetAssetAlertCardItem3 = fleetAssetAlertCardItem;
        FleetAssetAlertCardItem fleetAssetAlertCardItem4 = fleetAssetAlertCardItem2;
        u3_2.I("oldItem", fleetAssetAlertCardItem3);
        u3_2.I("newItem", fleetAssetAlertCardItem4);
        // Intrinsics.areEqual is a null-safe equals, so identity rests on the item class's own
        // equals method.
        return Intrinsics.areEqual(fleetAssetAlertCardItem3, fleetAssetAlertCardItem4);
    }
}

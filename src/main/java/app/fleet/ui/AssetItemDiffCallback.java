/*
 * Compares FleetFilterDepotItem pairs for a list differ. G passes the two whole items to u3_2.z, H
 * passes only their depot ids, and S hands back the new item. Both arguments are cast first, so an
 * object of any other type throws ClassCastException.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.fleet.model.FleetFilterDepotItem;

public final class AssetItemDiffCallback extends com.bumptech.glide.d_2 {

    @Override
    public final boolean G(final Object first, final Object second) {
        final FleetFilterDepotItem oldItem = (FleetFilterDepotItem) first;
        final FleetFilterDepotItem newItem = (FleetFilterDepotItem) second;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem, newItem);
    }


    /**
     * Only depot.id is compared here, so two items for the same depot whose other fields changed
     * give the same result from H as two unchanged items.
     */
    @Override
    public final boolean H(final Object first, final Object second) {
        final FleetFilterDepotItem oldItem = (FleetFilterDepotItem) first;
        final FleetFilterDepotItem newItem = (FleetFilterDepotItem) second;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem.depot.id, newItem.depot.id);
    }


    @Override
    public final Object S(final Object first, final Object second) {
        final FleetFilterDepotItem oldItem = (FleetFilterDepotItem) first;
        final FleetFilterDepotItem newItem = (FleetFilterDepotItem) second;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return newItem;
    }

}

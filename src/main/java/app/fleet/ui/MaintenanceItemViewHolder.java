/*
 * Holds the view for a maintenance job row: it reports view type 0, is never swipeable, and
 * answers isSwiped from the bound job's isLastItem flag.
 */
package app.fleet.ui;

import app.databinding.MaintenanceJobBinding;

import r4.j2_2;

public final class MaintenanceItemViewHolder extends j2_2 implements SwipeableItem {
    /**
     * Set by the adapter's bind; isSwiped reads it, so the holder must be bound before isSwiped is
     * called.
     */
    public MaintenanceHistoryJob item;
    public final MaintenanceJobBinding binding;

    public MaintenanceItemViewHolder(MaintenanceJobBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    @Override
    public final boolean isSwiped() {
        return item.isLastItem;
    }
}

/*
 * Keeps a TitleBinding for one rental information row and passes the binding's e view to the base
 * holder.
 */
package app.fleet.ui;

import app.databinding.TitleBinding;

public final class FleetRentalInformationViewHolder extends r4.j2_2 {
    public final TitleBinding binding;

    public FleetRentalInformationViewHolder(TitleBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}

/*
 * Holds a ViewSelectableItemBinding for one RecyclerView row and hands the binding's e view to
 * RecyclerView.ViewHolder as the row's item view.
 */
package app.fleet.ui;

import app.databinding.ViewSelectableItemBinding;

public final class FleetAssetDetailsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final ViewSelectableItemBinding binding;

   public FleetAssetDetailsViewHolder(ViewSelectableItemBinding binding) {
      super(binding.e);
      this.binding = binding;
   }
}

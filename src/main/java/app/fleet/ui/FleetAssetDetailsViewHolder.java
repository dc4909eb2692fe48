package app.fleet.ui;

import app.databinding.ViewSelectableItemBinding;
import app.list.RecyclerHolder;

/**
 * Holds one selectable item row. Its item view is the binding's root.
 */
public final class FleetAssetDetailsViewHolder extends RecyclerHolder {
   public final ViewSelectableItemBinding binding;

   public FleetAssetDetailsViewHolder(ViewSelectableItemBinding binding) {
      super(binding.e);
      this.binding = binding;
   }
}

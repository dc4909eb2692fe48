package app.geofence;

import app.databinding.GeofenceSearchItemBinding;
import app.recycler.ViewHolderBase;

/**
 * Holder that keeps the search item binding so that binding can rebind it.
 */
public final class GeofenceListViewHolder extends ViewHolderBase {
    public final GeofenceSearchItemBinding binding;

    public GeofenceListViewHolder(GeofenceSearchItemBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}

/*
 * Holds a GeofenceSearchItemBinding and uses its e field as the row's item view.
 */
package app.geofence;

import app.databinding.GeofenceSearchItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class GeofenceListViewHolder extends RecyclerView.ViewHolder {
    public final GeofenceSearchItemBinding binding;

    public GeofenceListViewHolder(GeofenceSearchItemBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}

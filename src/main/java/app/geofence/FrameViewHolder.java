package app.geofence;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder whose view is the frame at the root of the header binding.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameViewHolder(ViewBinding binding) {
        super((FrameLayout) binding.getRoot());
    }
}

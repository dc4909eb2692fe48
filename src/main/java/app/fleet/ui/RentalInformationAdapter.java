/*
 * Shows rental information rows. m inflates fleet_rental_information_item into a TitleBinding held
 * by a FleetRentalInformationViewHolder, and k sets that row's FleetRentalInformationItem on the
 * binding. Every row uses the same layout and holder.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import app.databinding.TitleBinding;
import app.fleet.model.FleetRentalInformationItem;

public final class RentalInformationAdapter extends r4.x0_2 {
    
    public RentalInformationAdapter() {
        super(new ItemDiffCallback(6));
    }

    @Override
    public final void k(r4.j2_2 holder, int position) {
        FleetRentalInformationViewHolder viewHolder = (FleetRentalInformationViewHolder) holder;
        // The entry read from d.f at this position, like the holder, is cast without a check; any
        // other type throws ClassCastException.
        FleetRentalInformationItem currentItem = (FleetRentalInformationItem) d.f.get(position);
        viewHolder.binding.setItem(currentItem);
    }
    
    @Override
    public final r4.j2_2 m(RecyclerView parent, int viewType) {
        // viewType is not consulted, since every row gets the same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = TitleBinding.DEFAULT_VALUE;
        TitleBinding binding = (TitleBinding) androidx.databinding.n_2.k(inflater, R.layout.fleet_rental_information_item,
                parent, false, androidx.databinding.e_2.b);
        return new FleetRentalInformationViewHolder(binding);
    }
}

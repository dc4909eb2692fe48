/*
 * RecyclerView adapter that inflates a telemetry row layout into a SummaryViewHolder and, on bind,
 * sets the row's item on its binding, marks it dirty, asks it to refresh and shows only position 0
 * as selected.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.databinding.CaseAssetCardBinding2;
import app.databinding.DateTimeInfoBinding;
import app.fleet.model.FleetAssetTelemetryItem;
import r4.j2_2;
import r4.x0_2;

public final class FleetTelemetryAdapter extends x0_2 {
    public FleetTelemetryAdapter() {
        super(new ItemDiffCallback(2));
    }

    @Override
    public final void onBindViewHolder(j2_2 viewHolder, int i) {
        // Assumes every holder came from onCreateViewHolder; a holder of another class, or a
        // binding that is not a DateTimeInfoBinding, throws ClassCastException.
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolder;
        FleetAssetTelemetryItem fleetAssetTelemetryItem = (FleetAssetTelemetryItem) d.f.get(i);
        u3_2.H("currentItem", fleetAssetTelemetryItem);
        DateTimeInfoBinding dateTimeInfoBinding = (DateTimeInfoBinding) summaryViewHolder.binding;
        dateTimeInfoBinding.mViewModel = fleetAssetTelemetryItem;
        // The dirty flag is set under the binding's own monitor before the property notification
        // and refresh calls.
        synchronized (dateTimeInfoBinding) {
            dateTimeInfoBinding.mDirtyFlags |= 2L;
        }
        dateTimeInfoBinding.notifyPropertyChanged(31);
        dateTimeInfoBinding.q();
        // Only the first row is shown as selected
        summaryViewHolder.binding.setSelected(i == 0);
    }

    @Override
    public final j2_2 onCreateViewHolder(RecyclerView recyclerView, int i) {
        u3_2.I("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int noId = CaseAssetCardBinding2.NO_ID;
        // attachToRoot is false because RecyclerView attaches row views itself; the view type
        // argument is never read, so every row uses this one layout.
        CaseAssetCardBinding2 inflate = (CaseAssetCardBinding2) androidx.databinding.n_2.k(from, R.layout.fleet_asset_telemetry_item, recyclerView, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(layoutInflater, parent, false)", inflate);
        return new SummaryViewHolder(inflate);
    }
}

package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import app.databinding.FleetAssetAlertsCurrentAlertBinding;
import app.databinding.FleetAssetAlertsHistoricalAlertBinding;
import app.databinding.FleetAssetAlertsLoadingSpinnerBinding;
import app.databinding.FleetAssetAlertsMessageBinding;
import app.databinding.FleetAssetAlertsSectionHeaderBinding;
import app.databinding.FleetAssetAlertsSectionHeaderBindingImpl;
import app.databinding.Spacer8dpBinding;
import app.injection.ErrorLogger;

import java.util.List;

/**
 * List adapter for an asset's alerts, mixing section headers, current and historical alerts,
 * messages, a paging spinner and spacers. Rows are diffed by AssetAlertDiffCallback, and the four
 * callbacks are only stored here for the row types to use.
 */
public final class AssetAlertsAdapter extends r4.x0_2 {
    public final kotlin.jvm.functions.Function0 onNextPageVisible;
    public final kotlin.jvm.functions.Function0 onHistoryVisible;
    public final kotlin.jvm.functions.Function1 onSectionClick;
    public final kotlin.jvm.functions.Function1 onActionClick;

    public AssetAlertsAdapter(FleetCallbackAdapter onNextPageVisible, FleetCallbackAdapter onHistoryVisible,
            FleetActionReference onSectionClick, FleetActionReference onActionClick) {
        super(AssetAlertDiffCallback.INSTANCE);
        this.onNextPageVisible = onNextPageVisible;
        this.onHistoryVisible = onHistoryVisible;
        this.onSectionClick = onSectionClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final int f(int position) {
        AssetAlertsListItem item = (AssetAlertsListItem) v(position);
        int viewType;
        if (item instanceof AssetAlertsCurrentAlertItem) {
            viewType = 1;
        } else if (item instanceof AssetAlertsHistoricalAlertItem) {
            viewType = 2;
        } else if (item instanceof AssetAlertsSectionHeaderItem) {
            viewType = 0;
        } else if (item instanceof AssetAlertsMessageItem) {
            viewType = 3;
        } else if (item instanceof AssetAlertsLoadingSpinnerItem) {
            viewType = 4;
        } else {
            viewType = 5;
        }
        return viewType;
    }

    @Override
    public final void k(r4.j2_2 holder, int position) {
        AssetAlertsListItem item = (AssetAlertsListItem) v(position);
        if (item instanceof AssetAlertsSectionHeaderItem && holder instanceof AssetAlertsSectionHeaderViewHolder) {
            AssetAlertsSectionHeaderViewHolder headerHolder = (AssetAlertsSectionHeaderViewHolder) holder;
            AssetAlertsSectionHeaderItem header = (AssetAlertsSectionHeaderItem) item;
            // The holder keeps its own reference to the row as well as the binding's copy, so both
            // must be set on every bind.
            headerHolder.item = header;
            // Sets the binding's item, marks it dirty and requests a rebind.
            FleetAssetAlertsSectionHeaderBindingImpl binding = (FleetAssetAlertsSectionHeaderBindingImpl) headerHolder.binding;
            binding.mItem = header;
            // The dirty flag is updated under the binding's own lock, matching how the binding
            // guards its flags.
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            // Runs the pending bindings at once so the header shows the new row in this frame, not
            // on a later pass.
            headerHolder.binding.f();
        } else if (item instanceof AssetAlertsCurrentAlertItem && holder instanceof AssetAlertsCurrentAlertViewHolder) {
            ((AssetAlertsCurrentAlertViewHolder) holder).bind((AssetAlertsCurrentAlertItem) item);
        } else if (item instanceof AssetAlertsHistoricalAlertItem && holder instanceof AssetAlertsHistoricalAlertViewHolder) {
            ((AssetAlertsHistoricalAlertViewHolder) holder).bind((AssetAlertsHistoricalAlertItem) item);
        } else if (item instanceof AssetAlertsMessageItem && holder instanceof AssetAlertsMessageViewHolder) {
            ((AssetAlertsMessageViewHolder) holder).bind((AssetAlertsMessageItem) item);
        } else if (item instanceof AssetAlertsLoadingSpinnerItem && holder instanceof AssetAlertsLoadingSpinnerViewHolder) {
            AssetAlertsLoadingSpinnerViewHolder spinnerHolder = (AssetAlertsLoadingSpinnerViewHolder) holder;
            AssetAlertsLoadingSpinnerItem spinner = (AssetAlertsLoadingSpinnerItem) item;
            spinnerHolder.item = spinner;
            androidx.databinding.n_2 binding = spinnerHolder.binding;
            // Binding the spinner row is taken as the sign it has come into view, so this callback
            // fires on every bind. It is not limited to one call, and whatever it triggers must
            // tolerate being called again.
            spinner.onVisible.invoke();
            binding.f();
        }
    }

    @Override
    public final void l(r4.j2_2 holder, int position, List payloads) {
        // Payloads are ignored, so a partial change still causes a full rebind of the row.
        k(holder, position);
    }

    @Override
    public final r4.j2_2 m(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        r4.j2_2 holder;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            if (viewType != 5) {
                                String message = ErrorLogger.concat("Unexpected view type: ", viewType);
                                throw new RuntimeException(message);
                            }
                            int initMarker = Spacer8dpBinding.INIT_MARKER;
                            Spacer8dpBinding spacerBinding = (Spacer8dpBinding) androidx.databinding.n_2.k(inflater,
                                    R.layout.spacer_8dp, parent, false, androidx.databinding.e_2.b);
                            holder = new AssetAlertsSpacerViewHolder(spacerBinding);
                        } else {
                            int initMarker = FleetAssetAlertsLoadingSpinnerBinding.INIT_MARKER;
                            FleetAssetAlertsLoadingSpinnerBinding spinnerBinding = (FleetAssetAlertsLoadingSpinnerBinding) androidx.databinding.n_2.k(
                                    inflater, R.layout.fleet_asset_alerts_loading_spinner, parent, false,
                                    androidx.databinding.e_2.b);
                            holder = new AssetAlertsLoadingSpinnerViewHolder(spinnerBinding);
                        }
                    } else {
                        int initMarker = FleetAssetAlertsMessageBinding.INIT_MARKER;
                        FleetAssetAlertsMessageBinding messageBinding = (FleetAssetAlertsMessageBinding) androidx.databinding.n_2.k(
                                inflater, R.layout.fleet_asset_alerts_message, parent, false, androidx.databinding.e_2.b);
                        holder = new AssetAlertsMessageViewHolder(messageBinding);
                    }
                } else {
                    int initMarker = FleetAssetAlertsHistoricalAlertBinding.INIT_MARKER;
                    FleetAssetAlertsHistoricalAlertBinding historicalBinding = (FleetAssetAlertsHistoricalAlertBinding) androidx.databinding.n_2.k(
                            inflater, R.layout.fleet_asset_alerts_historical_alert, parent, false,
                            androidx.databinding.e_2.b);
                    holder = new AssetAlertsHistoricalAlertViewHolder(historicalBinding);
                }
            } else {
                int initMarker = FleetAssetAlertsCurrentAlertBinding.INIT_MARKER;
                FleetAssetAlertsCurrentAlertBinding currentBinding = (FleetAssetAlertsCurrentAlertBinding) androidx.databinding.n_2.k(
                        inflater, R.layout.fleet_asset_alerts_current_alert, parent, false, androidx.databinding.e_2.b);
                holder = new AssetAlertsCurrentAlertViewHolder(currentBinding);
            }
        } else {
            int initMarker = FleetAssetAlertsSectionHeaderBinding.INIT_MARKER;
            FleetAssetAlertsSectionHeaderBinding headerBinding = (FleetAssetAlertsSectionHeaderBinding) androidx.databinding.n_2.k(
                    inflater, R.layout.fleet_asset_alerts_section_header, parent, false, androidx.databinding.e_2.b);
            holder = new AssetAlertsSectionHeaderViewHolder(headerBinding);
        }
        return holder;
    }
}

/*
 * A list adapter for asset alerts that maps each ListEntry2 to one of six view types. It inflates
 * a data-binding layout for each type and binds the entry into the matching holder. f picks the
 * type from the entry's class, m creates the holder for that number, and k binds; the numbers used
 * in f and m must stay in step. The constructor also stores four caller-supplied callbacks. Only
 * the loading spinner entry's own onVisible is invoked here, each time that row binds.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import app.databinding.AlertItemBinding;
import app.databinding.AlertItemBinding2;
import app.databinding.ContainerBinding;
import app.databinding.ExpandableArrowBinding;
import app.databinding.FilterValueBinding;
import app.databinding.ViewSpaceBinding;
import app.injection.ErrorLogger;

import java.util.List;

public final class AssetAlertsAdapter extends r4.x0_2 {
    public final kotlin.jvm.functions.Function0 onNextPageVisible;
    public final kotlin.jvm.functions.Function0 onHistoryVisible;
    public final kotlin.jvm.functions.Function1 onSectionClick;
    public final kotlin.jvm.functions.Function1 onActionClick;

    public AssetAlertsAdapter(FleetCallbackAdapter onNextPageVisible, FleetCallbackAdapter onHistoryVisible,
            FleetActionReference onSectionClick, FleetActionReference onActionClick) {
        // The shared ViewTypeConstants instance is passed to the base adapter.
        super(ViewTypeConstants.instance);
        this.onNextPageVisible = onNextPageVisible;
        this.onHistoryVisible = onHistoryVisible;
        this.onSectionClick = onSectionClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final int f(int position) {
        // The entry that v returns for the position is cast to ListEntry2, so any other type
        // throws ClassCastException.
        ListEntry2 item = (ListEntry2) v(position);
        int viewType;
        if (item instanceof CurrentAlertItem) {
            viewType = 1;
        } else if (item instanceof HistoricalAlertItem) {
            viewType = 2;
        } else if (item instanceof SectionHeader) {
            viewType = 0;
        } else if (item instanceof MessageItem) {
            viewType = 3;
        } else if (item instanceof LoadingSpinnerItem2) {
            viewType = 4;
        } else {
            viewType = 5;
        }
        return viewType;
    }

    @Override
    public final void k(r4.j2_2 holder, int position) {
        ListEntry2 item = (ListEntry2) v(position);
        // Each branch binds only when the entry class and the holder class agree. A mismatched
        // pair falls through every branch and the row is left as it was.
        if (item instanceof SectionHeader && holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder headerHolder = (SectionHeaderViewHolder) holder;
            SectionHeader header = (SectionHeader) item;
            // The header holder keeps the item as well as setting it on the binding.
            headerHolder.item = header;
            // Sets the binding's item, marks it dirty and requests a rebind.
            ExpandableArrowBinding binding = (ExpandableArrowBinding) headerHolder.binding;
            binding.imageViewModel = header;
            synchronized (binding) {
                binding.mDirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            headerHolder.binding.f();
        } else if (item instanceof CurrentAlertItem && holder instanceof CurrentAlertViewHolder) {
            ((CurrentAlertViewHolder) holder).bind((CurrentAlertItem) item);
        } else if (item instanceof HistoricalAlertItem && holder instanceof DealerViewHolder2) {
            ((DealerViewHolder2) holder).bind((HistoricalAlertItem) item);
        } else if (item instanceof MessageItem && holder instanceof FleetItemViewHolder2) {
            ((FleetItemViewHolder2) holder).bind((MessageItem) item);
        } else if (item instanceof LoadingSpinnerItem2 && holder instanceof CardItemViewHolder) {
            CardItemViewHolder spinnerHolder = (CardItemViewHolder) holder;
            LoadingSpinnerItem2 spinner = (LoadingSpinnerItem2) item;
            spinnerHolder.item = spinner;
            androidx.databinding.n_2 binding = spinnerHolder.binding;
            // The callback runs on every bind of this row, before the binding's f call, not just
            // the first time the spinner appears.
            spinner.onVisible.invoke();
            binding.f();
        }
    }

    @Override
    public final void l(r4.j2_2 holder, int position, List payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row through k.
        k(holder, position);
    }

    @Override
    public final r4.j2_2 m(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        r4.j2_2 holder;
        // Type mapping: 0 section header, 1 current alert, 2 historical alert, 3 message, 4
        // loading spinner, 5 spacer. Any other value throws a RuntimeException whose message
        // includes the number.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            if (viewType != 5) {
                                String message = ErrorLogger.concat("Unexpected view type: ", viewType);
                                throw new RuntimeException(message);
                            }
                            ViewSpaceBinding spacerBinding = (ViewSpaceBinding) androidx.databinding.n_2.k(inflater,
                                    R.layout.spacer_8dp, parent, false, androidx.databinding.e_2.b);
                            // The spacer needs no binding step; k has no branch for it.
                            holder = new PlaceholderViewHolder2(spacerBinding);
                        } else {
                            ContainerBinding spinnerBinding = (ContainerBinding) androidx.databinding.n_2.k(
                                    inflater, R.layout.fleet_asset_alerts_loading_spinner, parent, false,
                                    androidx.databinding.e_2.b);
                            holder = new CardItemViewHolder(spinnerBinding);
                        }
                    } else {
                        FilterValueBinding messageBinding = (FilterValueBinding) androidx.databinding.n_2.k(
                                inflater, R.layout.fleet_asset_alerts_message, parent, false, androidx.databinding.e_2.b);
                        holder = new FleetItemViewHolder2(messageBinding);
                    }
                } else {
                    AlertItemBinding2 historicalBinding = (AlertItemBinding2) androidx.databinding.n_2.k(
                            inflater, R.layout.fleet_asset_alerts_historical_alert, parent, false,
                            androidx.databinding.e_2.b);
                    holder = new DealerViewHolder2(historicalBinding);
                }
            } else {
                AlertItemBinding currentBinding = (AlertItemBinding) androidx.databinding.n_2.k(
                        inflater, R.layout.fleet_asset_alerts_current_alert, parent, false, androidx.databinding.e_2.b);
                holder = new CurrentAlertViewHolder(currentBinding);
            }
        } else {
            ExpandableArrowBinding headerBinding = (ExpandableArrowBinding) androidx.databinding.n_2.k(
                    inflater, R.layout.fleet_asset_alerts_section_header, parent, false, androidx.databinding.e_2.b);
            holder = new SectionHeaderViewHolder(headerBinding);
        }
        return holder;
    }
}

/*
 * RecyclerView adapter for the order schedule screen that turns a dealer name, schedule context
 * rows and loading and empty flags into one flat list of SpannedItem rows. setItems builds that
 * list in a fixed order and submits it. getItemViewType uses each item's span size as the view
 * type, onCreateViewHolder maps types 0 to 4 to a holder and layout, and onBindViewHolder pairs
 * each holder type with the one item type it accepts. Of the constructor callbacks, onMoreClick
 * goes to the loader row and onExpandIntervalsClick to each schedule context row's binding.
 */
package app.fleet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ResourceText;
import app.databinding.BaseActionButtonBinding;
import app.databinding.IntervalFilterBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.TitleBinding2;
import app.fleet.model.ScheduleContextListItem;
import app.injection.ErrorLogger;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class FleetOrderScheduleAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Function0 onMoreClick;

    public final Function1 onExpandIntervalsClick;

    public FleetOrderScheduleAdapter(Function0 callback, Function1 caseCallback) {
        super(new ItemDiffCallback(9));
        this.onMoreClick = callback;
        this.onExpandIntervalsClick = caseCallback;
    }

    @Override // recycler.ListAdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        RecyclerView.ViewHolder viewHolder = viewHolderBase;
        // Every submitted item must be a SpannedItem, or this cast throws ClassCastException.
        SpannedItem spannedItem = (SpannedItem) getItem(i);
        // A branch binds only when holder and item types agree. A mismatched pair, or the
        // PlaceholderViewHolder used for spacers, matches no branch and stays as inflated.
        if ((viewHolder instanceof HistoricalAlertViewHolder) && (spannedItem instanceof ScheduleContextItem)) {
            HistoricalAlertViewHolder historicalAlertViewHolder = (HistoricalAlertViewHolder) viewHolder;
            ScheduleContextItem item = (ScheduleContextItem) spannedItem;
            Function1 onExpandClick = this.onExpandIntervalsClick;
            u3_2.I("item", item);
            u3_2.I("onExpandIntervalsClick", onExpandClick);
            historicalAlertViewHolder.item = item;
            IntervalFilterBinding binding = (IntervalFilterBinding) historicalAlertViewHolder.binding;
            binding.detailItem = item;
            // Bit 1 is ORed into dirtyFlags while holding the binding's monitor, so the write
            // cannot race other code that locks the same binding.
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            historicalAlertViewHolder.binding.setItemModel(onExpandClick);
        } else if ((viewHolder instanceof DealerViewHolder) && (spannedItem instanceof Dealer)) {
            ((DealerViewHolder) viewHolder).bind((Dealer) spannedItem);
        } else if ((viewHolder instanceof ItemViewHolder2) && (spannedItem instanceof LoaderItem)) {
            ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) viewHolder;
            LoaderItem item2 = (LoaderItem) spannedItem;
            u3_2.I("item", item2);
            itemViewHolder2.item = item2;
            // onVisible runs on every bind of this row, rebinds included, not just the first time
            // the row appears.
            item2.onVisible.invoke();
        } else if ((viewHolder instanceof FourSpanViewHolder) && (spannedItem instanceof EmptyMessage)) {
            ((FourSpanViewHolder) viewHolder).bind((EmptyMessage) spannedItem);
        }
    }

    @Override // recycler.ListAdapterBase
    public final int getItemViewType(int position) {
        // The span size doubles as the view type, so getSpanSize must return 0 to 4. For example,
        // a ScheduleContextItem is only bound if it reports 1, the type that creates a
        // HistoricalAlertViewHolder.
        return ((SpannedItem) getItem(position)).getSpanSize();
    }

    @Override // recycler.ListAdapterBase
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        u3_2.I("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Type 0 is the dealer header, 1 a schedule context row, 2 a spacer, 3 the loading spinner
        // and 4 a message. Types 2 and 3 inflate plain views without data binding.
        if (viewType == 0) {
            int i = TitleBinding2.sNone;
            TitleBinding2 inflate = (TitleBinding2) androidx.databinding.n_2.k(from, R.layout.item_dealer, recyclerView, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(\n               …  false\n                )", inflate);
            return new DealerViewHolder(inflate);
        } else if (viewType == 1) {
            int i2 = BaseActionButtonBinding.DEFAULT_VALUE;
            BaseActionButtonBinding inflate2 = (BaseActionButtonBinding) androidx.databinding.n_2.k(from, R.layout.item_schedule_context, recyclerView, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(\n               …  false\n                )", inflate2);
            return new HistoricalAlertViewHolder(inflate2);
        } else if (viewType == 2) {
            View inflate3 = from.inflate(R.layout.spacer_8dp, recyclerView, false);
            u3_2.H("layoutInflater.inflate(\n…  false\n                )", inflate3);
            return new PlaceholderViewHolder(inflate3);
        } else if (viewType == 3) {
            View inflate4 = from.inflate(R.layout.item_loading_spinner, recyclerView, false);
            u3_2.H("layoutInflater.inflate(\n…  false\n                )", inflate4);
            return new ItemViewHolder2(inflate4);
        } else if (viewType == 4) {
            int i3 = ListItemBinding3.NO_ID;
            ListItemBinding3 inflate5 = (ListItemBinding3) androidx.databinding.n_2.k(from, R.layout.item_message, recyclerView, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(\n               …  false\n                )", inflate5);
            return new FourSpanViewHolder(inflate5);
        } else {
            // Any other span size fails at once, with the value in the message.
            throw new IllegalArgumentException(ErrorLogger.join("Unexpected viewType: ", viewType));
        }
    }

    /**
     * Rows are appended in this order: dealer and spacer (only for a non-null name), context rows,
     * loader, empty message. For example, dealer "A", two contexts, isLoading true and
     * showEmptyMessage false give Dealer, Spacer, context (first), context, Loader.
     */
    public final void setItems(String dealerName, List<ScheduleContextListItem> scheduleContextItems, boolean isLoading, boolean showEmptyMessage) {
        u3_2.I("scheduleContextItems", scheduleContextItems);
        ArrayList arrayList = new ArrayList();
        if (dealerName != null) {
            arrayList.add(new Dealer(dealerName));
            arrayList.add(new SpacerItem());
        }
        if (!scheduleContextItems.isEmpty()) {
            Iterable iterable = scheduleContextItems;
            ArrayList arrayList2 = new ArrayList(di.g_2.X0(iterable, 10));
            int i = 0;
            for (Object element : iterable) {
                int next = i + 1;
                // This guard fires only if the running index has overflowed past
                // Integer.MAX_VALUE, and it ends in throw null.
                if (i < 0) {
                    com.bumptech.glide.e_2.S0();
                    throw null;
                }
                ScheduleContextListItem item = (ScheduleContextListItem) element;
                // The second flag is true only at index 0. The third is true only at the index
                // equal to com.bumptech.glide.e_2.i0(scheduleContextItems), and only when
                // isLoading is false, because a loader row then follows.
                arrayList2.add(new ScheduleContextItem(item, i == 0, i == com.bumptech.glide.e_2.i0(scheduleContextItems) && !isLoading));
                i = next;
            }
            arrayList.addAll(arrayList2);
        }
        if (isLoading) {
            // The loader gets the current context count, boxed, and whether the list is empty, for
            // example 0 and true when no contexts have been loaded.
            Integer valueOf = Integer.valueOf(scheduleContextItems.size());
            boolean isEmpty = scheduleContextItems.isEmpty();
            arrayList.add(new LoaderItem(this.onMoreClick, valueOf, isEmpty));
        }
        // The empty message does not depend on the other flags; when requested it is added last,
        // even if context rows are present.
        if (showEmptyMessage) {
            ResourceText text = new ResourceText(R.string.schedule_contexts_error_empty, new Object[0]);
            arrayList.add(new EmptyMessage(text));
        }
        // Each call submits a complete new list, so callers must pass the full state every time
        // rather than changes only.
        submitList(arrayList);
    }
}

/*
 * Rows are the items list followed by the footer's rows. A row's layout id doubles as its view
 * type, so onCreateViewHolder inflates from the type alone and the row binds itself.
 */
package sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import observable.ObservableBase;

/**
 * Adapter of a list of data-bound rows followed by an optional footer section; each row inflates
 * its own layout (the view type) and binds itself.
 */
public final class StatusWithHint extends RecyclerView.Adapter<StatusWithHint.RowHolder> {
    public final List<ObservableBase> items = new ArrayList<>();
    /**
     * Null means no footer rows; positions from items.size() on belong to the footer.
     */
    public SectionListener footer;
    /** Receives the footer's row changes; the adapter itself. */
    public final StatusWithHint observer = this;

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final androidx.databinding.n_2 binding;

        public RowHolder(androidx.databinding.n_2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void addAll(Collection<? extends ObservableBase> rows) {
        int start = items.size();
        items.addAll(rows);
        // Inserted at the old size, so the footer shifts down instead of being rebound: with 3
        // items and one footer row, adding 2 inserts positions 3 and 4 and moves the footer to 5.
        notifyItemRangeInserted(start, rows.size());
    }

    public int getFooterItemCount() {
        return footer == null ? 0 : footer.getItemCount();
    }

    public int getFooterStartPosition() {
        return items.size();
    }

    public void onItemRangeRemoved(StatusWithHint adapter, int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    private ObservableBase row(int position) {
        // Any position past the items maps to the footer, which must then be an ObservableBase,
        // and every footer row shares that one object.
        return position < items.size() ? items.get(position) : (ObservableBase) footer;
    }

    @Override
    public int getItemCount() {
        return items.size() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return row(position).getLayoutId();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RowHolder(androidx.databinding.n_2.k(inflater, layoutId, parent, false, androidx.databinding.e_2.b));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        row(position).onBind(holder.binding, position);
        // Applies the row's bindings now rather than on the next frame, so the holder is measured
        // with its data.
        holder.binding.executePendingBindings();
    }
}

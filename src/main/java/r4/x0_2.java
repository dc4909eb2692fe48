/*
 * List adapter whose RecyclerView callbacks either are final or forward to overridable methods, so
 * subclasses supply creation, binding, view type and attach handling, while d tracks the list the
 * differ last published.
 */
package r4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView's ListAdapter: m creates, k and l bind, f is the view type, j is
 * onAttachedToRecyclerView, v gets an item, w submits a list, d.f is the current list.
 */
public abstract class x0_2 extends ListAdapter<Object, j2_2> {
    /** The differ's current list. */
    public static final class Differ {
        /**
         * Empty until the first submitted list is published, then replaced on each change.
         */
        public List f = Collections.emptyList();
    }

    public final Differ d = new Differ();

    public x0_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        // Runs after the differ commits a list, so d.f lines up with getItem's positions from then
        // on.
        d.f = currentList;
    }

    public j2_2 m(RecyclerView parent, int viewType) {
        // A subclass that creates holders must override m or the one-argument onCreateViewHolder,
        // or creation throws.
        throw new UnsupportedOperationException();
    }

    public j2_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return m(parent, viewType);
    }

    @Override
    public final j2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so another kind of parent makes creation throw.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public void k(j2_2 holder, int position) {
    }

    @Override
    public void onBindViewHolder(j2_2 holder, int position) {
        k(holder, position);
    }

    public void l(j2_2 holder, int position, List payloads) {
        // By default the payloads are ignored and the row is fully rebound through the
        // two-argument onBindViewHolder, which calls k.
        onBindViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(j2_2 holder, int position, List<Object> payloads) {
        l(holder, position, payloads);
    }

    public int f(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return f(position);
    }

    public void j(RecyclerView recyclerView) {
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        j(recyclerView);
    }

    public final Object v(int position) {
        return getItem(position);
    }

    public final void w(List list) {
        submitList(list);
    }
}
